package X;

import com.facebook.graphql.model.GraphQLNegativeFeedbackResponse;

import javax.annotation.Nullable;

public final class NegativeFeedbackResponseHelper extends GraphQLModelHelper {
  public NegativeFeedbackResponseHelper(@Nullable GraphQLNegativeFeedbackResponse model) {
    super(model, GraphQLNegativeFeedbackResponse.class);
  }
}
