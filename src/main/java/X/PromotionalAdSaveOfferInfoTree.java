package X;

import com.facebook.graphql.model.GraphQLXFBPromotionalAdSaveOfferInfo;

import javax.annotation.Nullable;

public final class PromotionalAdSaveOfferInfoTree extends GraphQLModelHelper {
  public PromotionalAdSaveOfferInfoTree(@Nullable GraphQLXFBPromotionalAdSaveOfferInfo model) {
    super(model, GraphQLXFBPromotionalAdSaveOfferInfo.class);
  }
}
