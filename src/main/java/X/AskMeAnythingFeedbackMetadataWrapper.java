package X;

import com.facebook.graphql.model.GraphQLAskMeAnythingFeedbackMetadata;

import javax.annotation.Nullable;

public final class AskMeAnythingFeedbackMetadataWrapper extends GraphQLModelHelper {
  public AskMeAnythingFeedbackMetadataWrapper(@Nullable GraphQLAskMeAnythingFeedbackMetadata model) {
    super(model, GraphQLAskMeAnythingFeedbackMetadata.class);
  }
}
