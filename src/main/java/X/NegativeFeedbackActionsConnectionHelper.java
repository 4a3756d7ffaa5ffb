package X;

import com.facebook.graphql.model.GraphQLNegativeFeedbackActionsConnection;

import javax.annotation.Nullable;

public final class NegativeFeedbackActionsConnectionHelper extends GraphQLModelHelper {
  public NegativeFeedbackActionsConnectionHelper(@Nullable GraphQLNegativeFeedbackActionsConnection model) {
    super(model, GraphQLNegativeFeedbackActionsConnection.class);
  }

  public static NegativeFeedbackActionsConnectionHelper getTreeFor(@Nullable GraphQLNegativeFeedbackActionsConnection model) {
    return new NegativeFeedbackActionsConnectionHelper(model);
  }
}
