package modelsupport;

import com.facebook.graphql.model.GraphQLSphericalPhotoThumbnail;

import javax.annotation.Nullable;

public final class SphericalPhotoThumbnailBuilder extends GraphQLModelHelper {
  public SphericalPhotoThumbnailBuilder(@Nullable GraphQLSphericalPhotoThumbnail model) {
    super(model, GraphQLSphericalPhotoThumbnail.class);
  }
}
