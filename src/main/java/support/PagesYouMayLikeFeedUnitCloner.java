package support;

import X.GraphQLModelHelper;
import com.facebook.graphql.model.GraphQLPagesYouMayLikeFeedUnit;

import javax.annotation.Nullable;

public final class PagesYouMayLikeFeedUnitCloner extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails details;

  public PagesYouMayLikeFeedUnitCloner(@Nullable GraphQLPagesYouMayLikeFeedUnit model) {
    super(model, GraphQLPagesYouMayLikeFeedUnit.class);
  }

  public static PagesYouMayLikeFeedUnitCloner forModel(@Nullable GraphQLPagesYouMayLikeFeedUnit model) {
    return new PagesYouMayLikeFeedUnitCloner(model);
  }
}
