package X;

import com.facebook.graphql.model.GraphQLFeedbackContext;

import javax.annotation.Nullable;

public final class FeedbackContextHelper extends GraphQLModelHelper {
  public FeedbackContextHelper(@Nullable GraphQLFeedbackContext model) {
    super(model, GraphQLFeedbackContext.class);
  }

  public static FeedbackContextHelper createBuilder(@Nullable GraphQLFeedbackContext model) {
    return new FeedbackContextHelper(model);
  }
}
