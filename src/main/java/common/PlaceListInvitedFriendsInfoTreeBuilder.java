package common;

import com.facebook.graphql.model.GraphQLPlaceListInvitedFriendsInfo;

import javax.annotation.Nullable;

public final class PlaceListInvitedFriendsInfoTreeBuilder extends GraphQLModelHelper {
  public PlaceListInvitedFriendsInfoTreeBuilder(@Nullable GraphQLPlaceListInvitedFriendsInfo model) {
    super(model, GraphQLPlaceListInvitedFriendsInfo.class);
  }
}
