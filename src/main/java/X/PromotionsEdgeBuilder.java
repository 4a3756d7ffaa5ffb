package X;

import com.facebook.graphql.model.GraphQLStoryPromotionsEdge;

import javax.annotation.Nullable;

public final class PromotionsEdgeBuilder extends GraphQLModelHelper {
  public PromotionsEdgeBuilder(@Nullable GraphQLStoryPromotionsEdge model) {
    super(model, GraphQLStoryPromotionsEdge.class);
  }
}
