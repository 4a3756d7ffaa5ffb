package X;

import com.facebook.graphql.model.GraphQLImageOverlay;

import javax.annotation.Nullable;

public final class ImageOverlayBuilder extends GraphQLModelHelper {
  public ImageOverlayBuilder(@Nullable GraphQLImageOverlay model) {
    super(model, GraphQLImageOverlay.class);
  }
}
