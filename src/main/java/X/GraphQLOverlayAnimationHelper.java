package X;

import com.facebook.graphql.model.GraphQLOverlayAnimation;

import javax.annotation.Nullable;

public final class GraphQLOverlayAnimationHelper extends GraphQLModelHelper {
  public GraphQLOverlayAnimationHelper(@Nullable GraphQLOverlayAnimation model) {
    super(model, GraphQLOverlayAnimation.class);
  }

  public static GraphQLOverlayAnimationHelper fromModel(@Nullable GraphQLOverlayAnimation model) {
    return new GraphQLOverlayAnimationHelper(model);
  }
}
