package support;

import com.facebook.graphql.model.GraphQLPagesYouMayLikeFeedUnitItemContentConnection;

import javax.annotation.Nullable;

public final class PagesYouMayLikeFeedUnitItemContentConnectionCloner extends GraphQLModelHelper {
  public PagesYouMayLikeFeedUnitItemContentConnectionCloner(@Nullable GraphQLPagesYouMayLikeFeedUnitItemContentConnection model) {
    super(model, GraphQLPagesYouMayLikeFeedUnitItemContentConnection.class);
  }
}
