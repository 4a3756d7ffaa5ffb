package X;

import com.facebook.graphql.model.GraphQLLeadGenCreativesCarouselItemData;

import javax.annotation.Nullable;

public final class LeadGenCreativesCarouselItemDataHelper extends GraphQLModelHelper {
  public LeadGenCreativesCarouselItemDataHelper(@Nullable GraphQLLeadGenCreativesCarouselItemData model) {
    super(model, GraphQLLeadGenCreativesCarouselItemData.class);
  }

  public static LeadGenCreativesCarouselItemDataHelper create(@Nullable GraphQLLeadGenCreativesCarouselItemData model) {
    return new LeadGenCreativesCarouselItemDataHelper(model);
  }
}
