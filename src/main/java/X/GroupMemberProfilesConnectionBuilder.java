package X;

import com.facebook.graphql.model.GraphQLGroupMemberProfilesConnection;

import javax.annotation.Nullable;

public final class GroupMemberProfilesConnectionBuilder extends GraphQLModelHelper {
  public GroupMemberProfilesConnectionBuilder(@Nullable GraphQLGroupMemberProfilesConnection model) {
    super(model, GraphQLGroupMemberProfilesConnection.class);
  }
}
