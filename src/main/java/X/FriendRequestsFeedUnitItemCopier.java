package X;

import com.facebook.graphql.model.GraphQLFriendRequestsFeedUnitItem;

import javax.annotation.Nullable;

public final class FriendRequestsFeedUnitItemCopier extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails cache;

  public FriendRequestsFeedUnitItemCopier(@Nullable GraphQLFriendRequestsFeedUnitItem model) {
    super(model, GraphQLFriendRequestsFeedUnitItem.class);
  }

  public static FriendRequestsFeedUnitItemCopier fromModel(@Nullable GraphQLFriendRequestsFeedUnitItem model) {
    return new FriendRequestsFeedUnitItemCopier(model);
  }
}
