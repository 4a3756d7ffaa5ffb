package X;

import com.facebook.graphql.model.GraphQLFriendsLocationsFeedUnit;

import javax.annotation.Nullable;

public final class FriendsLocationsFeedUnitCopier extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails cache;

  public FriendsLocationsFeedUnitCopier(@Nullable GraphQLFriendsLocationsFeedUnit model) {
    super(model, GraphQLFriendsLocationsFeedUnit.class);
  }

  public static FriendsLocationsFeedUnitCopier fromModel(@Nullable GraphQLFriendsLocationsFeedUnit model) {
    return new FriendsLocationsFeedUnitCopier(model);
  }
}
