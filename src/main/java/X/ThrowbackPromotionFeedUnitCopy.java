package X;

import com.facebook.graphql.model.GraphQLThrowbackPromotionFeedUnit;

import javax.annotation.Nullable;

public final class ThrowbackPromotionFeedUnitCopy extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails tree;

  public ThrowbackPromotionFeedUnitCopy(@Nullable GraphQLThrowbackPromotionFeedUnit model) {
    super(model, GraphQLThrowbackPromotionFeedUnit.class);
  }
}
