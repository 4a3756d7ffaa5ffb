package X;

import com.facebook.graphql.model.GraphQLVideoFriendPresencePageFollow;

import javax.annotation.Nullable;

public final class PageFollowBuilder extends GraphQLModelHelper {
  public PageFollowBuilder(@Nullable GraphQLVideoFriendPresencePageFollow model) {
    super(model, GraphQLVideoFriendPresencePageFollow.class);
  }
}
