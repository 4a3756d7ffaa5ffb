package X;

import com.facebook.graphql.model.GraphQLQuickPromotion;

import javax.annotation.Nullable;

public final class QuickPromotionBuilder extends GraphQLModelHelper {
  public QuickPromotionBuilder(@Nullable GraphQLQuickPromotion model) {
    super(model, GraphQLQuickPromotion.class);
  }

  public static QuickPromotionBuilder of(@Nullable GraphQLQuickPromotion model) {
    return new QuickPromotionBuilder(model);
  }
}
