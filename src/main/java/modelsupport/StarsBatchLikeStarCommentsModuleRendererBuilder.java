package modelsupport;

import com.facebook.graphql.model.GraphQLStarsBatchLikeStarCommentsModuleRenderer;

import javax.annotation.Nullable;

public final class StarsBatchLikeStarCommentsModuleRendererBuilder extends GraphQLModelHelper {
  public StarsBatchLikeStarCommentsModuleRendererBuilder(@Nullable GraphQLStarsBatchLikeStarCommentsModuleRenderer model) {
    super(model, GraphQLStarsBatchLikeStarCommentsModuleRenderer.class);
  }
}
