package common;

import com.facebook.graphql.model.GraphQLBoostUnavailableActionRenderer;

import javax.annotation.Nullable;

public final class BoostUnavailableActionRendererHelper extends GraphQLModelHelper {
  public BoostUnavailableActionRendererHelper(@Nullable GraphQLBoostUnavailableActionRenderer model) {
    super(model, GraphQLBoostUnavailableActionRenderer.class);
  }
}
