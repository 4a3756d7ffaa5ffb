package support;

import com.facebook.graphql.model.GraphQLFocusedImage;

import javax.annotation.Nullable;

public final class FocusedImageTreeSource extends GraphQLModelHelper {
  public FocusedImageTreeSource(@Nullable GraphQLFocusedImage model) {
    super(model, GraphQLFocusedImage.class);
  }

  public static FocusedImageTreeSource forModel(@Nullable GraphQLFocusedImage model) {
    return new FocusedImageTreeSource(model);
  }
}
