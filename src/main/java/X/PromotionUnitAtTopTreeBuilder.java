package X;

import com.facebook.graphql.model.GraphQLPromotionUnitAtTop;

import javax.annotation.Nullable;

public final class PromotionUnitAtTopTreeBuilder extends GraphQLModelHelper {
  public PromotionUnitAtTopTreeBuilder(@Nullable GraphQLPromotionUnitAtTop model) {
    super(model, GraphQLPromotionUnitAtTop.class);
  }
}
