package X;

import com.facebook.graphql.model.GraphQLXFBRecommendationInterestClusterInfo;

import javax.annotation.Nullable;

public final class RecommendationInterestClusterInfoTree extends GraphQLModelHelper {
  public RecommendationInterestClusterInfoTree(@Nullable GraphQLXFBRecommendationInterestClusterInfo model) {
    super(model, GraphQLXFBRecommendationInterestClusterInfo.class);
  }
}
