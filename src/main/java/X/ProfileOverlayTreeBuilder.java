package X;

import com.facebook.graphql.model.GraphQLProfileOverlay;

import javax.annotation.Nullable;

public final class ProfileOverlayTreeBuilder extends GraphQLModelHelper {
  public ProfileOverlayTreeBuilder(@Nullable GraphQLProfileOverlay model) {
    super(model, GraphQLProfileOverlay.class);
  }
}
