package X;

import com.facebook.graphql.model.GraphQLStoryRecommendationContext;

import javax.annotation.Nullable;

public final class RecommendationContextBuilder extends GraphQLModelHelper {
  public RecommendationContextBuilder(@Nullable GraphQLStoryRecommendationContext model) {
    super(model, GraphQLStoryRecommendationContext.class);
  }

  public static RecommendationContextBuilder from(@Nullable GraphQLStoryRecommendationContext model) {
    return new RecommendationContextBuilder(model);
  }
}
