package X;

import com.facebook.graphql.model.GraphQLGreetingCardPromotionFeedUnit;

import javax.annotation.Nullable;

public final class GreetingCardPromotionFeedUnitAdapter extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails promotionData;

  public GreetingCardPromotionFeedUnitAdapter(@Nullable GraphQLGreetingCardPromotionFeedUnit model) {
    super(model, GraphQLGreetingCardPromotionFeedUnit.class);
  }
}
