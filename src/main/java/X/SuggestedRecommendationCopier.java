package X;

import com.facebook.graphql.model.GraphQLSuggestedRecommendation;

import javax.annotation.Nullable;

public final class SuggestedRecommendationCopier extends GraphQLModelHelper {
  public SuggestedRecommendationCopier(@Nullable GraphQLSuggestedRecommendation model) {
    super(model, GraphQLSuggestedRecommendation.class);
  }
}
