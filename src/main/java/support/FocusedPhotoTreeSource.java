package support;

import com.facebook.graphql.model.GraphQLFocusedPhoto;

import javax.annotation.Nullable;

public final class FocusedPhotoTreeSource extends GraphQLModelHelper {
  public FocusedPhotoTreeSource(@Nullable GraphQLFocusedPhoto model) {
    super(model, GraphQLFocusedPhoto.class);
  }

  public static FocusedPhotoTreeSource forModel(@Nullable GraphQLFocusedPhoto model) {
    return new FocusedPhotoTreeSource(model);
  }
}
