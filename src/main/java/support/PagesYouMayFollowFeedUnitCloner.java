package support;

import X.GraphQLModelHelper;
import com.facebook.graphql.model.GraphQLPagesYouMayFollowFeedUnit;

import javax.annotation.Nullable;

public final class PagesYouMayFollowFeedUnitCloner extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails details;

  public PagesYouMayFollowFeedUnitCloner(@Nullable GraphQLPagesYouMayFollowFeedUnit model) {
    super(model, GraphQLPagesYouMayFollowFeedUnit.class);
  }

  public static PagesYouMayFollowFeedUnitCloner forModel(@Nullable GraphQLPagesYouMayFollowFeedUnit model) {
    return new PagesYouMayFollowFeedUnitCloner(model);
  }
}
