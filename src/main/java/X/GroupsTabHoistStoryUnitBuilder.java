package X;

import com.facebook.graphql.model.GraphQLGroupsTabHoistStoryUnit;

import javax.annotation.Nullable;

public final class GroupsTabHoistStoryUnitBuilder extends GraphQLModelBuilder {
  public GroupsTabHoistStoryUnitBuilder(@Nullable GraphQLGroupsTabHoistStoryUnit model) {
    super(model, GraphQLGroupsTabHoistStoryUnit.class);
  }
}
