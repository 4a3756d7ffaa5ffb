package support;

import X.GraphQLModelHelper;
import com.facebook.graphql.model.GraphQLPaginatedPagesYouMayLikeEdge;

import javax.annotation.Nullable;

public final class PaginatedPagesYouMayLikeEdgeCloner extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails details;

  public PaginatedPagesYouMayLikeEdgeCloner(@Nullable GraphQLPaginatedPagesYouMayLikeEdge model) {
    super(model, GraphQLPaginatedPagesYouMayLikeEdge.class);
  }

  public static PaginatedPagesYouMayLikeEdgeCloner forModel(@Nullable GraphQLPaginatedPagesYouMayLikeEdge model) {
    return new PaginatedPagesYouMayLikeEdgeCloner(model);
  }
}
