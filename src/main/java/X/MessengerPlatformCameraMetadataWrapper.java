package X;

import com.facebook.graphql.model.GraphQLMessengerPlatformCameraMetadata;

import javax.annotation.Nullable;

public final class MessengerPlatformCameraMetadataWrapper extends GraphQLModelHelper {
  public MessengerPlatformCameraMetadataWrapper(@Nullable GraphQLMessengerPlatformCameraMetadata model) {
    super(model, GraphQLMessengerPlatformCameraMetadata.class);
  }
}
