package X;

import com.facebook.graphql.model.GraphQLPromotionAnimation;

import javax.annotation.Nullable;

public final class PromotionAnimationTreeBuilder extends GraphQLModelHelper {
  public PromotionAnimationTreeBuilder(@Nullable GraphQLPromotionAnimation model) {
    super(model, GraphQLPromotionAnimation.class);
  }

  public static PromotionAnimationTreeBuilder create(@Nullable GraphQLPromotionAnimation model) {
    return new PromotionAnimationTreeBuilder(model);
  }
}
