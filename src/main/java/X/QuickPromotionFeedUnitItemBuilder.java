package X;

import com.facebook.graphql.model.GraphQLQuickPromotionFeedUnitItem;

import javax.annotation.Nullable;

public final class QuickPromotionFeedUnitItemBuilder extends GraphQLModelHelper {
  public QuickPromotionFeedUnitItemBuilder(@Nullable GraphQLQuickPromotionFeedUnitItem model) {
    super(model, GraphQLQuickPromotionFeedUnitItem.class);
  }

  public static QuickPromotionFeedUnitItemBuilder of(@Nullable GraphQLQuickPromotionFeedUnitItem model) {
    return new QuickPromotionFeedUnitItemBuilder(model);
  }
}
