package X;

import com.facebook.graphql.model.GraphQLNoContentGoodFriendsFeedUnit;

import javax.annotation.Nullable;

public final class NoContentGoodFriendsFeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails extraInfo;

  public NoContentGoodFriendsFeedUnitBuilder(@Nullable GraphQLNoContentGoodFriendsFeedUnit model) {
    super(model, GraphQLNoContentGoodFriendsFeedUnit.class);
  }
}
