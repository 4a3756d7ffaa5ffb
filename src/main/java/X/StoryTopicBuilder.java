package X;

import com.facebook.graphql.model.GraphQLStoryTopic;

import javax.annotation.Nullable;

public final class StoryTopicBuilder extends GraphQLModelHelper {
  public StoryTopicBuilder(@Nullable GraphQLStoryTopic model) {
    super(model, GraphQLStoryTopic.class);
  }
}
