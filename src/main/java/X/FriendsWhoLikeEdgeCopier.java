package X;

import com.facebook.graphql.model.GraphQLFriendsWhoLikeEdge;

import javax.annotation.Nullable;

public final class FriendsWhoLikeEdgeCopier extends GraphQLModelHelper {
  public FriendsWhoLikeEdgeCopier(@Nullable GraphQLFriendsWhoLikeEdge model) {
    super(model, GraphQLFriendsWhoLikeEdge.class);
  }
}
