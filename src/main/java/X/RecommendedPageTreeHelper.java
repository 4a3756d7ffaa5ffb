package X;

import com.facebook.graphql.model.GraphQLGroupRecommendedPage;

import javax.annotation.Nullable;

public final class RecommendedPageTreeHelper extends GraphQLModelHelper {
  public RecommendedPageTreeHelper(@Nullable GraphQLGroupRecommendedPage model) {
    super(model, GraphQLGroupRecommendedPage.class);
  }
}
