package support;

import com.facebook.graphql.model.GraphQLPhotoTagsEdge;

import javax.annotation.Nullable;

public final class PhotoTagsEdgeCopier extends GraphQLModelHelper {
  public PhotoTagsEdgeCopier(@Nullable GraphQLPhotoTagsEdge model) {
    super(model, GraphQLPhotoTagsEdge.class);
  }
}
