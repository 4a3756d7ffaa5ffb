package support;

import com.facebook.graphql.model.GraphQLPhotoEncodingImmersive;

import javax.annotation.Nullable;

public final class PhotoEncodingImmersiveCopier extends GraphQLModelHelper {
  public PhotoEncodingImmersiveCopier(@Nullable GraphQLPhotoEncodingImmersive model) {
    super(model, GraphQLPhotoEncodingImmersive.class);
  }

  public static PhotoEncodingImmersiveCopier of(@Nullable GraphQLPhotoEncodingImmersive model) {
    return new PhotoEncodingImmersiveCopier(model);
  }
}
