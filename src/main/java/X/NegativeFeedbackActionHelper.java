package X;

import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;

import javax.annotation.Nullable;

public final class NegativeFeedbackActionHelper extends GraphQLModelHelper {
  public NegativeFeedbackActionHelper(@Nullable GraphQLNegativeFeedbackAction model) {
    super(model, GraphQLNegativeFeedbackAction.class);
  }

  public static NegativeFeedbackActionHelper getTreeFor(@Nullable GraphQLNegativeFeedbackAction model) {
    return new NegativeFeedbackActionHelper(model);
  }
}
