package X;

import com.facebook.graphql.model.GraphQLStoryBumperData;

import javax.annotation.Nullable;

public final class StoryBumperDataBuilder extends GraphQLModelHelper {
  public StoryBumperDataBuilder(@Nullable GraphQLStoryBumperData model) {
    super(model, GraphQLStoryBumperData.class);
  }

  public static StoryBumperDataBuilder create(@Nullable GraphQLStoryBumperData model) {
    return new StoryBumperDataBuilder(model);
  }
}
