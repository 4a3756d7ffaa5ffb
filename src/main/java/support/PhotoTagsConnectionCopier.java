package support;

import com.facebook.graphql.model.GraphQLPhotoTagsConnection;

import javax.annotation.Nullable;

public final class PhotoTagsConnectionCopier extends GraphQLModelHelper {
  public PhotoTagsConnectionCopier(@Nullable GraphQLPhotoTagsConnection model) {
    super(model, GraphQLPhotoTagsConnection.class);
  }
}
