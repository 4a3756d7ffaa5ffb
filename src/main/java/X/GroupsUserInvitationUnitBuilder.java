package X;

import com.facebook.graphql.model.GraphQLGroupsUserInvitationUnit;

import javax.annotation.Nullable;

public final class GroupsUserInvitationUnitBuilder extends GraphQLModelBuilder {
  @Nullable public ModelTree tree;

  public GroupsUserInvitationUnitBuilder(@Nullable GraphQLGroupsUserInvitationUnit model) {
    super(model, GraphQLGroupsUserInvitationUnit.class);
  }
}
