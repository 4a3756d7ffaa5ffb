package X;

import com.facebook.graphql.model.GraphQLGroupPostStoryFeedback;

import javax.annotation.Nullable;

public final class PostStoryFeedbackTreeHelper extends GraphQLModelHelper {
  public PostStoryFeedbackTreeHelper(@Nullable GraphQLGroupPostStoryFeedback model) {
    super(model, GraphQLGroupPostStoryFeedback.class);
  }
}
