package X;

import com.facebook.graphql.model.GraphQLGeneratedRecommendationItem;

import javax.annotation.Nullable;

public final class RecommendationItemModelCopier extends GraphQLModelHelper {
  public RecommendationItemModelCopier(@Nullable GraphQLGeneratedRecommendationItem model) {
    super(model, GraphQLGeneratedRecommendationItem.class);
  }
}
