package X;

import com.facebook.graphql.model.GraphQLFriendRequestsFeedUnit;

import javax.annotation.Nullable;

public final class FriendRequestsFeedUnitCopier extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails cache;

  public FriendRequestsFeedUnitCopier(@Nullable GraphQLFriendRequestsFeedUnit model) {
    super(model, GraphQLFriendRequestsFeedUnit.class);
  }

  public static FriendRequestsFeedUnitCopier fromModel(@Nullable GraphQLFriendRequestsFeedUnit model) {
    return new FriendRequestsFeedUnitCopier(model);
  }
}
