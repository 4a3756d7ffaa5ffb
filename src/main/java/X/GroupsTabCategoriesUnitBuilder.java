package X;

import com.facebook.graphql.model.GraphQLGroupsTabCategoriesUnit;

import javax.annotation.Nullable;

public final class GroupsTabCategoriesUnitBuilder extends GraphQLModelBuilder {
  @Nullable public ModelTree tree;

  public GroupsTabCategoriesUnitBuilder(@Nullable GraphQLGroupsTabCategoriesUnit model) {
    super(model, GraphQLGroupsTabCategoriesUnit.class);
  }
}
