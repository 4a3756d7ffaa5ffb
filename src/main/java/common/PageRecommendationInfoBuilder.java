package common;

import com.facebook.graphql.model.GraphQLPageRecommendationInfo;

import javax.annotation.Nullable;

public final class PageRecommendationInfoBuilder extends GraphQLModelHelper {
  public PageRecommendationInfoBuilder(@Nullable GraphQLPageRecommendationInfo model) {
    super(model, GraphQLPageRecommendationInfo.class);
  }

  public static PageRecommendationInfoBuilder fromModel(@Nullable GraphQLPageRecommendationInfo model) {
    return new PageRecommendationInfoBuilder(model);
  }
}
