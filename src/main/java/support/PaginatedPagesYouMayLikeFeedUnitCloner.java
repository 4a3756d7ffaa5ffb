package support;

import X.GraphQLModelHelper;
import com.facebook.graphql.model.GraphQLPaginatedPagesYouMayLikeFeedUnit;

import javax.annotation.Nullable;

public final class PaginatedPagesYouMayLikeFeedUnitCloner extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails details;

  public PaginatedPagesYouMayLikeFeedUnitCloner(@Nullable GraphQLPaginatedPagesYouMayLikeFeedUnit model) {
    super(model, GraphQLPaginatedPagesYouMayLikeFeedUnit.class);
  }

  public static PaginatedPagesYouMayLikeFeedUnitCloner forModel(@Nullable GraphQLPaginatedPagesYouMayLikeFeedUnit model) {
    return new PaginatedPagesYouMayLikeFeedUnitCloner(model);
  }
}
