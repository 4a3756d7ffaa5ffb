package common;

import com.facebook.graphql.model.GraphQLPageRecommendationInfoToPageRexTagsConnection;

import javax.annotation.Nullable;

public final class PageRecommendationInfoToPageRexTagsConnectionBuilder extends GraphQLModelHelper {
  public PageRecommendationInfoToPageRexTagsConnectionBuilder(@Nullable GraphQLPageRecommendationInfoToPageRexTagsConnection model) {
    super(model, GraphQLPageRecommendationInfoToPageRexTagsConnection.class);
  }
}
