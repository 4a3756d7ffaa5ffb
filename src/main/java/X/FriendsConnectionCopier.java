package X;

import com.facebook.graphql.model.GraphQLFriendsConnection;

import javax.annotation.Nullable;

public final class FriendsConnectionCopier extends GraphQLModelHelper {
  public FriendsConnectionCopier(@Nullable GraphQLFriendsConnection model) {
    super(model, GraphQLFriendsConnection.class);
  }
}
