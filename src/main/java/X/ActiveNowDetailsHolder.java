package X;

/**
 * A model that keeps an ActiveNowStatusDetails beside its tree. Each model reads it through one of
 * these getters, under the name its generator gave it; the others are not served by that model.
 */
public interface ActiveNowDetailsHolder extends GraphQLModel {

  default ActiveNowStatusDetails getActiveNowStatusDetails() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getActiveNowStatusDetails");
  }

  default ActiveNowStatusDetails getAdInfo() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getAdInfo");
  }

  default ActiveNowStatusDetails getCache() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getCache");
  }

  default ActiveNowStatusDetails getCachePolicy() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getCachePolicy");
  }

  default ActiveNowStatusDetails getCachedFields() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getCachedFields");
  }

  default ActiveNowStatusDetails getCachedTree() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getCachedTree");
  }

  default ActiveNowStatusDetails getCameraRollInfo() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getCameraRollInfo");
  }

  default ActiveNowStatusDetails getChainingInfo() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getChainingInfo");
  }

  default ActiveNowStatusDetails getCustomUnit() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getCustomUnit");
  }

  default ActiveNowStatusDetails getDefaults() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getDefaults");
  }

  default ActiveNowStatusDetails getDetails() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getDetails");
  }

  default ActiveNowStatusDetails getExtra() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getExtra");
  }

  default ActiveNowStatusDetails getExtras() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getExtras");
  }

  default ActiveNowStatusDetails getImageData() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getImageData");
  }

  default ActiveNowStatusDetails getLazyHolder() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getLazyHolder");
  }

  default ActiveNowStatusDetails getLazyInfo() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getLazyInfo");
  }

  default ActiveNowStatusDetails getMetadata() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getMetadata");
  }

  default ActiveNowStatusDetails getOrCreateExtraInfo() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getOrCreateExtraInfo");
  }

  default ActiveNowStatusDetails getPageReviewInfo() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getPageReviewInfo");
  }

  default ActiveNowStatusDetails getPollDetails() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getPollDetails");
  }

  default ActiveNowStatusDetails getPromotionData() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getPromotionData");
  }

  default ActiveNowStatusDetails getPromptInfo() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getPromptInfo");
  }

  default ActiveNowStatusDetails getPropertyBag() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getPropertyBag");
  }

  default ActiveNowStatusDetails getRenderState() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getRenderState");
  }

  default ActiveNowStatusDetails getSection() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getSection");
  }

  default ActiveNowStatusDetails getStatusDetails() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getStatusDetails");
  }

  default ActiveNowStatusDetails getTopicCustomization() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getTopicCustomization");
  }

  default ActiveNowStatusDetails getTree() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getTree");
  }

  default ActiveNowStatusDetails getUnitHolder() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getUnitHolder");
  }

  default ActiveNowStatusDetails getUpsellInfo() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " has no getUpsellInfo");
  }
}
