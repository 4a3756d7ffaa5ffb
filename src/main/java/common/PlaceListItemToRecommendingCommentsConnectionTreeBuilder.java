package common;

import com.facebook.graphql.model.GraphQLPlaceListItemToRecommendingCommentsConnection;

import javax.annotation.Nullable;

public final class PlaceListItemToRecommendingCommentsConnectionTreeBuilder extends GraphQLModelHelper {
  public PlaceListItemToRecommendingCommentsConnectionTreeBuilder(@Nullable GraphQLPlaceListItemToRecommendingCommentsConnection model) {
    super(model, GraphQLPlaceListItemToRecommendingCommentsConnection.class);
  }
}
