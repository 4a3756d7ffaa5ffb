package X;

import com.facebook.graphql.model.GraphQLStoryInsights;

import javax.annotation.Nullable;

public final class StoryInsightsModelHelper extends GraphQLModelHelper {
  public StoryInsightsModelHelper(@Nullable GraphQLStoryInsights model) {
    super(model, GraphQLStoryInsights.class);
  }

  public static StoryInsightsModelHelper from(@Nullable GraphQLStoryInsights model) {
    return new StoryInsightsModelHelper(model);
  }
}
