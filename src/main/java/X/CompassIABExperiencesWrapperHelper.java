package X;

import com.facebook.graphql.model.GraphQLCompassIABExperiencesWrapper;

import javax.annotation.Nullable;

public final class CompassIABExperiencesWrapperHelper extends GraphQLModelHelper {
  public CompassIABExperiencesWrapperHelper(@Nullable GraphQLCompassIABExperiencesWrapper model) {
    super(model, GraphQLCompassIABExperiencesWrapper.class);
  }
}
