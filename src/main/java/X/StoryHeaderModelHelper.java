package X;

import com.facebook.graphql.model.GraphQLStoryHeader;

import javax.annotation.Nullable;

public final class StoryHeaderModelHelper extends GraphQLModelHelper {
  public StoryHeaderModelHelper(@Nullable GraphQLStoryHeader model) {
    super(model, GraphQLStoryHeader.class);
  }

  public static StoryHeaderModelHelper from(@Nullable GraphQLStoryHeader model) {
    return new StoryHeaderModelHelper(model);
  }
}
