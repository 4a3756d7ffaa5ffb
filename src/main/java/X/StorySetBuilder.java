package X;

import com.facebook.graphql.model.GraphQLStorySet;

import javax.annotation.Nullable;

public final class StorySetBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails lazyHolder;

  public StorySetBuilder(@Nullable GraphQLStorySet model) {
    super(model, GraphQLStorySet.class);
  }

  public static StorySetBuilder from(@Nullable GraphQLStorySet model) {
    return new StorySetBuilder(model);
  }
}
