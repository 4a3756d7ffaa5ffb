package X;

import com.facebook.graphql.model.GraphQLStoryOverlay;

import javax.annotation.Nullable;

public final class StoryOverlayModelHelper extends GraphQLModelHelper {
  public StoryOverlayModelHelper(@Nullable GraphQLStoryOverlay model) {
    super(model, GraphQLStoryOverlay.class);
  }
}
