package X;

import com.facebook.graphql.model.GraphQLFanSubmissionRequest;

import javax.annotation.Nullable;

public final class FanSubmissionRequestBuilder extends GraphQLModelHelper {
  public FanSubmissionRequestBuilder(@Nullable GraphQLFanSubmissionRequest model) {
    super(model, GraphQLFanSubmissionRequest.class);
  }
}
