package support;

import com.facebook.graphql.model.GraphQLPhotoTag;

import javax.annotation.Nullable;

public final class PhotoTagCopier extends GraphQLModelHelper {
  public PhotoTagCopier(@Nullable GraphQLPhotoTag model) {
    super(model, GraphQLPhotoTag.class);
  }
}
