package X;

import com.facebook.graphql.model.GraphQLBudgetRecommendationData;

import javax.annotation.Nullable;

public final class BudgetRecommendationDataBuilder extends GraphQLModelHelper {
  public BudgetRecommendationDataBuilder(@Nullable GraphQLBudgetRecommendationData model) {
    super(model, GraphQLBudgetRecommendationData.class);
  }
}
