package support;

import com.facebook.graphql.model.GraphQLPhotoTile;

import javax.annotation.Nullable;

public final class PhotoTileCopier extends GraphQLModelHelper {
  public PhotoTileCopier(@Nullable GraphQLPhotoTile model) {
    super(model, GraphQLPhotoTile.class);
  }

  public static PhotoTileCopier of(@Nullable GraphQLPhotoTile model) {
    return new PhotoTileCopier(model);
  }
}
