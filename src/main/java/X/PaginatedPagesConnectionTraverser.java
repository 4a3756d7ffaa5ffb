package X;

import com.facebook.graphql.model.GraphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection;

import javax.annotation.Nullable;

public final class PaginatedPagesConnectionTraverser extends GraphQLModelHelper {
  public PaginatedPagesConnectionTraverser(@Nullable GraphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection model) {
    super(model, GraphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection.class);
  }
}
