package common;

import com.facebook.graphql.model.GraphQLPlaceListInvitableFriendsConnection;

import javax.annotation.Nullable;

public final class PlaceListInvitableFriendsConnectionTreeBuilder extends GraphQLModelHelper {
  public PlaceListInvitableFriendsConnectionTreeBuilder(@Nullable GraphQLPlaceListInvitableFriendsConnection model) {
    super(model, GraphQLPlaceListInvitableFriendsConnection.class);
  }
}
