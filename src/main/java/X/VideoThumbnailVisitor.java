package X;

import com.facebook.graphql.model.GraphQLVideoThumbnail;

import javax.annotation.Nullable;

public final class VideoThumbnailVisitor extends GraphQLModelHelper {
  public VideoThumbnailVisitor(@Nullable GraphQLVideoThumbnail model) {
    super(model, GraphQLVideoThumbnail.class);
  }
}
