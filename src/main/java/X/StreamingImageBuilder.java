package X;

import com.facebook.graphql.model.GraphQLStreamingImage;

import javax.annotation.Nullable;

public final class StreamingImageBuilder extends GraphQLModelHelper {
  public StreamingImageBuilder(@Nullable GraphQLStreamingImage model) {
    super(model, GraphQLStreamingImage.class);
  }
}
