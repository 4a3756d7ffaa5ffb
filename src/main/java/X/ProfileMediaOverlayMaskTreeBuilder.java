package X;

import com.facebook.graphql.model.GraphQLProfileMediaOverlayMask;

import javax.annotation.Nullable;

public final class ProfileMediaOverlayMaskTreeBuilder extends GraphQLModelHelper {
  public ProfileMediaOverlayMaskTreeBuilder(@Nullable GraphQLProfileMediaOverlayMask model) {
    super(model, GraphQLProfileMediaOverlayMask.class);
  }
}
