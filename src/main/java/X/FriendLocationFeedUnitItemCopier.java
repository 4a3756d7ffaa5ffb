package X;

import com.facebook.graphql.model.GraphQLFriendLocationFeedUnitItem;

import javax.annotation.Nullable;

public final class FriendLocationFeedUnitItemCopier extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails cache;

  public FriendLocationFeedUnitItemCopier(@Nullable GraphQLFriendLocationFeedUnitItem model) {
    super(model, GraphQLFriendLocationFeedUnitItem.class);
  }

  public static FriendLocationFeedUnitItemCopier fromModel(@Nullable GraphQLFriendLocationFeedUnitItem model) {
    return new FriendLocationFeedUnitItemCopier(model);
  }
}
