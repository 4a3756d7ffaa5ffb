package X;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import javax.annotation.Nullable;

public final class FeedUnitEdgeBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails propertyBag;

  public FeedUnitEdgeBuilder(@Nullable GraphQLFeedUnitEdge model) {
    super(model, GraphQLFeedUnitEdge.class);
  }

  public static FeedUnitEdgeBuilder createBuilder(@Nullable GraphQLFeedUnitEdge model) {
    return new FeedUnitEdgeBuilder(model);
  }
}
