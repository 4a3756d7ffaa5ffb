package X;

import com.facebook.graphql.model.GraphQLGroupMemberAction;

import javax.annotation.Nullable;

public final class GroupMemberActionBuilder extends GraphQLModelHelper {
  public GroupMemberActionBuilder(@Nullable GraphQLGroupMemberAction model) {
    super(model, GraphQLGroupMemberAction.class);
  }
}
