package support;

import com.facebook.graphql.model.GraphQLPaginatedPagesYouMayLikeConnection;

import javax.annotation.Nullable;

public final class PaginatedPagesYouMayLikeConnectionCloner extends GraphQLModelHelper {
  public PaginatedPagesYouMayLikeConnectionCloner(@Nullable GraphQLPaginatedPagesYouMayLikeConnection model) {
    super(model, GraphQLPaginatedPagesYouMayLikeConnection.class);
  }
}
