package X;

import com.facebook.graphql.model.GraphQLFriendsWhoLikeConnection;

import javax.annotation.Nullable;

public final class FriendsWhoLikeConnectionCopier extends GraphQLModelHelper {
  public FriendsWhoLikeConnectionCopier(@Nullable GraphQLFriendsWhoLikeConnection model) {
    super(model, GraphQLFriendsWhoLikeConnection.class);
  }
}
