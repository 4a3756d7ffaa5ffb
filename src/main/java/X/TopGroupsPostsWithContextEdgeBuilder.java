package X;

import com.facebook.graphql.model.GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge;

import javax.annotation.Nullable;

public final class TopGroupsPostsWithContextEdgeBuilder extends GraphQLModelHelper {
  public TopGroupsPostsWithContextEdgeBuilder(@Nullable GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge model) {
    super(model, GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge.class);
  }
}
