package common;

import com.facebook.graphql.model.GraphQLPlaceListInvitableFriendsGroup;

import javax.annotation.Nullable;

public final class PlaceListInvitableFriendsGroupTreeBuilder extends GraphQLModelHelper {
  public PlaceListInvitableFriendsGroupTreeBuilder(@Nullable GraphQLPlaceListInvitableFriendsGroup model) {
    super(model, GraphQLPlaceListInvitableFriendsGroup.class);
  }
}
