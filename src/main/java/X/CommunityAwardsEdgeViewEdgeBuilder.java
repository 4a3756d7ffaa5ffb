package X;

import com.facebook.graphql.model.GraphQLXFBCommunityAwardsEdgeViewEdge;

import javax.annotation.Nullable;

public final class CommunityAwardsEdgeViewEdgeBuilder extends GraphQLModelHelper {
  public CommunityAwardsEdgeViewEdgeBuilder(@Nullable GraphQLXFBCommunityAwardsEdgeViewEdge model) {
    super(model, GraphQLXFBCommunityAwardsEdgeViewEdge.class);
  }
}
