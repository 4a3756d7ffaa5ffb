package X;

import com.facebook.graphql.model.GraphQLStoryHeaderStyleInfo;

import javax.annotation.Nullable;

public final class StoryHeaderStyleInfoModelHelper extends GraphQLModelHelper {
  public StoryHeaderStyleInfoModelHelper(@Nullable GraphQLStoryHeaderStyleInfo model) {
    super(model, GraphQLStoryHeaderStyleInfo.class);
  }

  public static StoryHeaderStyleInfoModelHelper from(@Nullable GraphQLStoryHeaderStyleInfo model) {
    return new StoryHeaderStyleInfoModelHelper(model);
  }
}
