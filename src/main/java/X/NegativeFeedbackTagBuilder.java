package X;

import com.facebook.graphql.model.GraphQLNegativeFeedbackTag;

import javax.annotation.Nullable;

public final class NegativeFeedbackTagBuilder extends GraphQLModelHelper {
  public NegativeFeedbackTagBuilder(@Nullable GraphQLNegativeFeedbackTag model) {
    super(model, GraphQLNegativeFeedbackTag.class);
  }
}
