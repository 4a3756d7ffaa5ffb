package X;

import com.facebook.graphql.model.GraphQLGroupsTabBadgeContent;

import javax.annotation.Nullable;

public final class GroupsTabBadgeContentBuilder extends GraphQLModelBuilder {
  public GroupsTabBadgeContentBuilder(@Nullable GraphQLGroupsTabBadgeContent model) {
    super(model, GraphQLGroupsTabBadgeContent.class);
  }
}
