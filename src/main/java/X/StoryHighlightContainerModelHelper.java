package X;

import com.facebook.graphql.model.GraphQLStoryHighlightContainer;

import javax.annotation.Nullable;

public final class StoryHighlightContainerModelHelper extends GraphQLModelHelper {
  public StoryHighlightContainerModelHelper(@Nullable GraphQLStoryHighlightContainer model) {
    super(model, GraphQLStoryHighlightContainer.class);
  }

  public static StoryHighlightContainerModelHelper from(@Nullable GraphQLStoryHighlightContainer model) {
    return new StoryHighlightContainerModelHelper(model);
  }
}
