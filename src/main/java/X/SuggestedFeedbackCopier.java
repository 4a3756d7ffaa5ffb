package X;

import com.facebook.graphql.model.GraphQLSuggestedFeedback;

import javax.annotation.Nullable;

public final class SuggestedFeedbackCopier extends GraphQLModelHelper {
  public SuggestedFeedbackCopier(@Nullable GraphQLSuggestedFeedback model) {
    super(model, GraphQLSuggestedFeedback.class);
  }

  public static SuggestedFeedbackCopier from(@Nullable GraphQLSuggestedFeedback model) {
    return new SuggestedFeedbackCopier(model);
  }
}
