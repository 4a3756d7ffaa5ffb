package X;

import com.facebook.graphql.model.GraphQLFeedbackMessageAction;

import javax.annotation.Nullable;

public final class FeedbackMessageActionBuilder extends GraphQLModelHelper {
  public FeedbackMessageActionBuilder(@Nullable GraphQLFeedbackMessageAction model) {
    super(model, GraphQLFeedbackMessageAction.class);
  }
}
