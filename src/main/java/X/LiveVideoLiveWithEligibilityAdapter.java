package X;

import com.facebook.graphql.model.GraphQLLiveVideoLiveWithEligibility;

import javax.annotation.Nullable;

public final class LiveVideoLiveWithEligibilityAdapter extends GraphQLModelHelper {
  public LiveVideoLiveWithEligibilityAdapter(@Nullable GraphQLLiveVideoLiveWithEligibility model) {
    super(model, GraphQLLiveVideoLiveWithEligibility.class);
  }
}
