package support;

import com.facebook.graphql.model.GraphQLPhotoEncoding;

import javax.annotation.Nullable;

public final class PhotoEncodingCopier extends GraphQLModelHelper {
  public PhotoEncodingCopier(@Nullable GraphQLPhotoEncoding model) {
    super(model, GraphQLPhotoEncoding.class);
  }
}
