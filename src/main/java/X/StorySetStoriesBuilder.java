package X;

import com.facebook.graphql.model.GraphQLStorySetStoriesConnection;

import javax.annotation.Nullable;

public final class StorySetStoriesBuilder extends GraphQLModelHelper {
  public StorySetStoriesBuilder(@Nullable GraphQLStorySetStoriesConnection model) {
    super(model, GraphQLStorySetStoriesConnection.class);
  }
}
