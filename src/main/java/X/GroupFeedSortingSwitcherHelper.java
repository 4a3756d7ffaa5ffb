package X;

import com.facebook.graphql.model.GraphQLGroupFeedSortingSwitcher;

import javax.annotation.Nullable;

public final class GroupFeedSortingSwitcherHelper extends GraphQLModelHelper {
  public GroupFeedSortingSwitcherHelper(@Nullable GraphQLGroupFeedSortingSwitcher model) {
    super(model, GraphQLGroupFeedSortingSwitcher.class);
  }

  public static GroupFeedSortingSwitcherHelper create(@Nullable GraphQLGroupFeedSortingSwitcher model) {
    return new GroupFeedSortingSwitcherHelper(model);
  }
}
