package X;

import com.facebook.graphql.model.GraphQLStoryBumper;

import javax.annotation.Nullable;

public final class StoryBumperBuilder extends GraphQLModelHelper {
  public StoryBumperBuilder(@Nullable GraphQLStoryBumper model) {
    super(model, GraphQLStoryBumper.class);
  }

  public static StoryBumperBuilder create(@Nullable GraphQLStoryBumper model) {
    return new StoryBumperBuilder(model);
  }
}
