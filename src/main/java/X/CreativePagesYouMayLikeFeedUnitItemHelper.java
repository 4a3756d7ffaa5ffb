package X;

import com.facebook.graphql.model.GraphQLCreativePagesYouMayLikeFeedUnitItem;

import javax.annotation.Nullable;

public final class CreativePagesYouMayLikeFeedUnitItemHelper extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails activeNowStatusDetails;

  public CreativePagesYouMayLikeFeedUnitItemHelper(@Nullable GraphQLCreativePagesYouMayLikeFeedUnitItem model) {
    super(model, GraphQLCreativePagesYouMayLikeFeedUnitItem.class);
  }

  public static CreativePagesYouMayLikeFeedUnitItemHelper wrap(@Nullable GraphQLCreativePagesYouMayLikeFeedUnitItem model) {
    return new CreativePagesYouMayLikeFeedUnitItemHelper(model);
  }
}
