package common;

import com.facebook.graphql.model.GraphQLPlaceRecommendationPostInfo;

import javax.annotation.Nullable;

public final class PlaceRecommendationPostInfoTreeBuilder extends GraphQLModelHelper {
  public PlaceRecommendationPostInfoTreeBuilder(@Nullable GraphQLPlaceRecommendationPostInfo model) {
    super(model, GraphQLPlaceRecommendationPostInfo.class);
  }
}
