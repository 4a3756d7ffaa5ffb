package X;

import com.facebook.graphql.model.GraphQLVideoGuidedTour;

import javax.annotation.Nullable;

public final class GuidedTourBuilder extends GraphQLModelHelper {
  public GuidedTourBuilder(@Nullable GraphQLVideoGuidedTour model) {
    super(model, GraphQLVideoGuidedTour.class);
  }
}
