package X;

import com.facebook.graphql.model.GraphQLGroupsYouShouldJoinFeedUnit;

import javax.annotation.Nullable;

public final class GroupsYouShouldJoinFeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ModelTree tree;

  public GroupsYouShouldJoinFeedUnitBuilder(@Nullable GraphQLGroupsYouShouldJoinFeedUnit model) {
    super(model, GraphQLGroupsYouShouldJoinFeedUnit.class);
  }

  public static GroupsYouShouldJoinFeedUnitBuilder fromModel(@Nullable GraphQLGroupsYouShouldJoinFeedUnit model) {
    return new GroupsYouShouldJoinFeedUnitBuilder(model);
  }
}
