package X;

import com.facebook.graphql.model.GraphQLQuickPromotionFeedUnit;

import javax.annotation.Nullable;

public final class QuickPromotionFeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails unitHolder;

  public QuickPromotionFeedUnitBuilder(@Nullable GraphQLQuickPromotionFeedUnit model) {
    super(model, GraphQLQuickPromotionFeedUnit.class);
  }

  public static QuickPromotionFeedUnitBuilder of(@Nullable GraphQLQuickPromotionFeedUnit model) {
    return new QuickPromotionFeedUnitBuilder(model);
  }
}
