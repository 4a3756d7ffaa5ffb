package X;

import com.facebook.graphql.model.GraphQLGroupMembership;

import javax.annotation.Nullable;

public final class GroupMembershipHelper extends GraphQLModelHelper {
  public GroupMembershipHelper(@Nullable GraphQLGroupMembership model) {
    super(model, GraphQLGroupMembership.class);
  }

  public static GroupMembershipHelper create(@Nullable GraphQLGroupMembership model) {
    return new GroupMembershipHelper(model);
  }
}
