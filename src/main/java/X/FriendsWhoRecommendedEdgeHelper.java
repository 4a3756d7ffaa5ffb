package X;

import com.facebook.graphql.model.GraphQLFriendsWhoRecommendedEdge;

import javax.annotation.Nullable;

public final class FriendsWhoRecommendedEdgeHelper extends GraphQLModelHelper {
  public FriendsWhoRecommendedEdgeHelper(@Nullable GraphQLFriendsWhoRecommendedEdge model) {
    super(model, GraphQLFriendsWhoRecommendedEdge.class);
  }
}
