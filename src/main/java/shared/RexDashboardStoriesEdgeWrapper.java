package shared;

import com.facebook.graphql.model.GraphQLRexDashboardStoriesEdge;

import javax.annotation.Nullable;

public final class RexDashboardStoriesEdgeWrapper extends GraphQLModelHelper {
  public RexDashboardStoriesEdgeWrapper(@Nullable GraphQLRexDashboardStoriesEdge model) {
    super(model, GraphQLRexDashboardStoriesEdge.class);
  }
}
