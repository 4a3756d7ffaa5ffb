package X;

import com.facebook.graphql.model.GraphQLCreativePagesYouMayLikeFeedUnit;

import javax.annotation.Nullable;

public final class CreativePagesYouMayLikeFeedUnitHelper extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails activeNowStatusDetails;

  public CreativePagesYouMayLikeFeedUnitHelper(@Nullable GraphQLCreativePagesYouMayLikeFeedUnit model) {
    super(model, GraphQLCreativePagesYouMayLikeFeedUnit.class);
  }

  public static CreativePagesYouMayLikeFeedUnitHelper wrap(@Nullable GraphQLCreativePagesYouMayLikeFeedUnit model) {
    return new CreativePagesYouMayLikeFeedUnitHelper(model);
  }
}
