package support;

import X.GraphQLModelHelper;
import com.facebook.graphql.model.GraphQLPagesYouMayFollowFeedUnitItem;

import javax.annotation.Nullable;

public final class PagesYouMayFollowFeedUnitItemCloner extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails details;

  public PagesYouMayFollowFeedUnitItemCloner(@Nullable GraphQLPagesYouMayFollowFeedUnitItem model) {
    super(model, GraphQLPagesYouMayFollowFeedUnitItem.class);
  }

  public static PagesYouMayFollowFeedUnitItemCloner forModel(@Nullable GraphQLPagesYouMayFollowFeedUnitItem model) {
    return new PagesYouMayFollowFeedUnitItemCloner(model);
  }
}
