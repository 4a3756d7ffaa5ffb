package X;

import com.facebook.graphql.model.GraphQLVideoFriendPresenceGroupMember;

import javax.annotation.Nullable;

public final class GroupMemberBuilder extends GraphQLModelHelper {
  public GroupMemberBuilder(@Nullable GraphQLVideoFriendPresenceGroupMember model) {
    super(model, GraphQLVideoFriendPresenceGroupMember.class);
  }
}
