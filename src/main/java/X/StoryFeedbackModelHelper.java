package X;

import com.facebook.graphql.model.GraphQLStoryFeedback;

import javax.annotation.Nullable;

public final class StoryFeedbackModelHelper extends GraphQLModelHelper {
  public StoryFeedbackModelHelper(@Nullable GraphQLStoryFeedback model) {
    super(model, GraphQLStoryFeedback.class);
  }
}
