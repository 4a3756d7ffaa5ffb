package X;

import com.facebook.graphql.model.GraphQLXFBCommunityAwardsEdgeViewConnection;

import javax.annotation.Nullable;

public final class CommunityAwardsEdgeViewConnectionBuilder extends GraphQLModelHelper {
  public CommunityAwardsEdgeViewConnectionBuilder(@Nullable GraphQLXFBCommunityAwardsEdgeViewConnection model) {
    super(model, GraphQLXFBCommunityAwardsEdgeViewConnection.class);
  }
}
