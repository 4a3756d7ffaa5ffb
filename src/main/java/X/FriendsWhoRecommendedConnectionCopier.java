package X;

import com.facebook.graphql.model.GraphQLFriendsWhoRecommendedConnection;

import javax.annotation.Nullable;

public final class FriendsWhoRecommendedConnectionCopier extends GraphQLModelHelper {
  public FriendsWhoRecommendedConnectionCopier(@Nullable GraphQLFriendsWhoRecommendedConnection model) {
    super(model, GraphQLFriendsWhoRecommendedConnection.class);
  }
}
