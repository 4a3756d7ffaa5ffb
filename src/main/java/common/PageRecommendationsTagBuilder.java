package common;

import com.facebook.graphql.model.GraphQLPageRecommendationsTag;

import javax.annotation.Nullable;

public final class PageRecommendationsTagBuilder extends GraphQLModelHelper {
  public PageRecommendationsTagBuilder(@Nullable GraphQLPageRecommendationsTag model) {
    super(model, GraphQLPageRecommendationsTag.class);
  }

  public static PageRecommendationsTagBuilder fromModel(@Nullable GraphQLPageRecommendationsTag model) {
    return new PageRecommendationsTagBuilder(model);
  }
}
