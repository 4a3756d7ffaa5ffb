package X;

import com.facebook.graphql.model.GraphQLQuickPromotionCreative;

import javax.annotation.Nullable;

public final class QuickPromotionCreativeBuilder extends GraphQLModelHelper {
  public QuickPromotionCreativeBuilder(@Nullable GraphQLQuickPromotionCreative model) {
    super(model, GraphQLQuickPromotionCreative.class);
  }

  public static QuickPromotionCreativeBuilder of(@Nullable GraphQLQuickPromotionCreative model) {
    return new QuickPromotionCreativeBuilder(model);
  }
}
