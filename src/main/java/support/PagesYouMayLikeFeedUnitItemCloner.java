package support;

import X.GraphQLModelHelper;
import com.facebook.graphql.model.GraphQLPagesYouMayLikeFeedUnitItem;

import javax.annotation.Nullable;

public final class PagesYouMayLikeFeedUnitItemCloner extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails details;

  public PagesYouMayLikeFeedUnitItemCloner(@Nullable GraphQLPagesYouMayLikeFeedUnitItem model) {
    super(model, GraphQLPagesYouMayLikeFeedUnitItem.class);
  }

  public static PagesYouMayLikeFeedUnitItemCloner forModel(@Nullable GraphQLPagesYouMayLikeFeedUnitItem model) {
    return new PagesYouMayLikeFeedUnitItemCloner(model);
  }
}
