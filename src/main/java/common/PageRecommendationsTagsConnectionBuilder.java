package common;

import com.facebook.graphql.model.GraphQLPageRecommendationsTagsConnection;

import javax.annotation.Nullable;

public final class PageRecommendationsTagsConnectionBuilder extends GraphQLModelHelper {
  public PageRecommendationsTagsConnectionBuilder(@Nullable GraphQLPageRecommendationsTagsConnection model) {
    super(model, GraphQLPageRecommendationsTagsConnection.class);
  }
}
