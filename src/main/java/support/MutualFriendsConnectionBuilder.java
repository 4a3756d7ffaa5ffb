package support;

import com.facebook.graphql.model.GraphQLMutualFriendsConnection;

import javax.annotation.Nullable;

public final class MutualFriendsConnectionBuilder extends GraphQLModelHelper {
  public MutualFriendsConnectionBuilder(@Nullable GraphQLMutualFriendsConnection model) {
    super(model, GraphQLMutualFriendsConnection.class);
  }
}
