package X;

import com.facebook.graphql.model.GraphQLQuickPromotionCounter;

import javax.annotation.Nullable;

public final class QuickPromotionCounterBuilder extends GraphQLModelHelper {
  public QuickPromotionCounterBuilder(@Nullable GraphQLQuickPromotionCounter model) {
    super(model, GraphQLQuickPromotionCounter.class);
  }
}
