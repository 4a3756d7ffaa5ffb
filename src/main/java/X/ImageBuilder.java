package X;

import com.facebook.graphql.model.GraphQLImage;

import javax.annotation.Nullable;

public final class ImageBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails imageData;

  public ImageBuilder(@Nullable GraphQLImage model) {
    super(model, GraphQLImage.class);
  }

  public static ImageBuilder fromModel(@Nullable GraphQLImage model) {
    return new ImageBuilder(model);
  }
}
