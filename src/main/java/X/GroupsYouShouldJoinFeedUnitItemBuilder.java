package X;

import com.facebook.graphql.model.GraphQLGroupsYouShouldJoinFeedUnitItem;

import javax.annotation.Nullable;

public final class GroupsYouShouldJoinFeedUnitItemBuilder extends GraphQLModelHelper {
  @Nullable public ModelTree tree;

  public GroupsYouShouldJoinFeedUnitItemBuilder(@Nullable GraphQLGroupsYouShouldJoinFeedUnitItem model) {
    super(model, GraphQLGroupsYouShouldJoinFeedUnitItem.class);
  }

  public static GroupsYouShouldJoinFeedUnitItemBuilder fromModel(@Nullable GraphQLGroupsYouShouldJoinFeedUnitItem model) {
    return new GroupsYouShouldJoinFeedUnitItemBuilder(model);
  }
}
