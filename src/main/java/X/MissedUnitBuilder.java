package X;

import com.facebook.graphql.model.GraphQLStoriesYouMayHaveMissedUnit;

import javax.annotation.Nullable;

public final class MissedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails statusDetails;

  public MissedUnitBuilder(@Nullable GraphQLStoriesYouMayHaveMissedUnit model) {
    super(model, GraphQLStoriesYouMayHaveMissedUnit.class);
  }
}
