package common;

import com.facebook.graphql.model.GraphQLPageRecommendationsTagsInfo;

import javax.annotation.Nullable;

public final class PageRecommendationsTagsInfoBuilder extends GraphQLModelHelper {
  public PageRecommendationsTagsInfoBuilder(@Nullable GraphQLPageRecommendationsTagsInfo model) {
    super(model, GraphQLPageRecommendationsTagsInfo.class);
  }
}
