package X;

import com.facebook.graphql.model.GraphQLXFBStoryBumperNativeRendererButtonData;

import javax.annotation.Nullable;

public final class StoryBumperNativeRendererButtonDataTree extends GraphQLModelHelper {
  public StoryBumperNativeRendererButtonDataTree(@Nullable GraphQLXFBStoryBumperNativeRendererButtonData model) {
    super(model, GraphQLXFBStoryBumperNativeRendererButtonData.class);
  }

  public static StoryBumperNativeRendererButtonDataTree fromModel(@Nullable GraphQLXFBStoryBumperNativeRendererButtonData model) {
    return new StoryBumperNativeRendererButtonDataTree(model);
  }
}
