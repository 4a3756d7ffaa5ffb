package X;

import com.facebook.graphql.model.GraphQLTopicCustomizationStory;

import javax.annotation.Nullable;

public final class TopicCustomizationStoryCopy extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails topicCustomization;

  public TopicCustomizationStoryCopy(@Nullable GraphQLTopicCustomizationStory model) {
    super(model, GraphQLTopicCustomizationStory.class);
  }

  public static TopicCustomizationStoryCopy from(@Nullable GraphQLTopicCustomizationStory model) {
    return new TopicCustomizationStoryCopy(model);
  }
}
