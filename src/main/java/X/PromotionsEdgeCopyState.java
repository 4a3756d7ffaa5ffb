package X;

import com.facebook.graphql.model.GraphQLQuickPromotionsToExposeEdge;

import javax.annotation.Nullable;

public final class PromotionsEdgeCopyState extends GraphQLModelHelper {
  public PromotionsEdgeCopyState(@Nullable GraphQLQuickPromotionsToExposeEdge model) {
    super(model, GraphQLQuickPromotionsToExposeEdge.class);
  }
}
