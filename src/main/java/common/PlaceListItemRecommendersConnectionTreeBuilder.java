package common;

import com.facebook.graphql.model.GraphQLPlaceListItemRecommendersConnection;

import javax.annotation.Nullable;

public final class PlaceListItemRecommendersConnectionTreeBuilder extends GraphQLModelHelper {
  public PlaceListItemRecommendersConnectionTreeBuilder(@Nullable GraphQLPlaceListItemRecommendersConnection model) {
    super(model, GraphQLPlaceListItemRecommendersConnection.class);
  }
}
