package support;

import com.facebook.graphql.model.GraphQLPhotoFaceBoxesConnection;

import javax.annotation.Nullable;

public final class PhotoFaceBoxesConnectionCopier extends GraphQLModelHelper {
  public PhotoFaceBoxesConnectionCopier(@Nullable GraphQLPhotoFaceBoxesConnection model) {
    super(model, GraphQLPhotoFaceBoxesConnection.class);
  }
}
