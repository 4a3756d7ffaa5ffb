package X;

import com.facebook.graphql.model.GraphQLStoryOverlayRectangle;

import javax.annotation.Nullable;

public final class StoryOverlayRectangleModelHelper extends GraphQLModelHelper {
  public StoryOverlayRectangleModelHelper(@Nullable GraphQLStoryOverlayRectangle model) {
    super(model, GraphQLStoryOverlayRectangle.class);
  }
}
