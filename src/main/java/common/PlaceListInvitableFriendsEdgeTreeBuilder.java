package common;

import com.facebook.graphql.model.GraphQLPlaceListInvitableFriendsEdge;

import javax.annotation.Nullable;

public final class PlaceListInvitableFriendsEdgeTreeBuilder extends GraphQLModelHelper {
  public PlaceListInvitableFriendsEdgeTreeBuilder(@Nullable GraphQLPlaceListInvitableFriendsEdge model) {
    super(model, GraphQLPlaceListInvitableFriendsEdge.class);
  }
}
