package X;

import com.facebook.graphql.model.GraphQLXFBStoryBumperNativeRendererData;

import javax.annotation.Nullable;

public final class StoryBumperNativeRendererDataTree extends GraphQLModelHelper {
  public StoryBumperNativeRendererDataTree(@Nullable GraphQLXFBStoryBumperNativeRendererData model) {
    super(model, GraphQLXFBStoryBumperNativeRendererData.class);
  }

  public static StoryBumperNativeRendererDataTree fromModel(@Nullable GraphQLXFBStoryBumperNativeRendererData model) {
    return new StoryBumperNativeRendererDataTree(model);
  }
}
