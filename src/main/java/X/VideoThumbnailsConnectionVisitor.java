package X;

import com.facebook.graphql.model.GraphQLVideoThumbnailsConnection;

import javax.annotation.Nullable;

public final class VideoThumbnailsConnectionVisitor extends GraphQLModelHelper {
  public VideoThumbnailsConnectionVisitor(@Nullable GraphQLVideoThumbnailsConnection model) {
    super(model, GraphQLVideoThumbnailsConnection.class);
  }
}
