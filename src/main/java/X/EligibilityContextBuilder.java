package X;

import com.facebook.graphql.model.GraphQLEligibilityContextForBackgroundPlayback;

import javax.annotation.Nullable;

public final class EligibilityContextBuilder extends GraphQLModelHelper {
  public EligibilityContextBuilder(@Nullable GraphQLEligibilityContextForBackgroundPlayback model) {
    super(model, GraphQLEligibilityContextForBackgroundPlayback.class);
  }
}
