package X;

import com.facebook.graphql.model.GraphQLImageAtRange;

import javax.annotation.Nullable;

public final class ImageAtRangeWrapper extends GraphQLModelHelper {
  public ImageAtRangeWrapper(@Nullable GraphQLImageAtRange model) {
    super(model, GraphQLImageAtRange.class);
  }

  public static ImageAtRangeWrapper fromModel(@Nullable GraphQLImageAtRange model) {
    return new ImageAtRangeWrapper(model);
  }
}
