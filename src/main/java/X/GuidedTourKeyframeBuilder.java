package X;

import com.facebook.graphql.model.GraphQLVideoGuidedTourKeyframe;

import javax.annotation.Nullable;

public final class GuidedTourKeyframeBuilder extends GraphQLModelHelper {
  public GuidedTourKeyframeBuilder(@Nullable GraphQLVideoGuidedTourKeyframe model) {
    super(model, GraphQLVideoGuidedTourKeyframe.class);
  }
}
