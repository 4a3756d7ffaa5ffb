package X;

import com.facebook.graphql.model.GraphQLMessengerPlatformWebviewMetadata;

import javax.annotation.Nullable;

public final class MessengerPlatformWebviewMetadataWrapper extends GraphQLModelHelper {
  public MessengerPlatformWebviewMetadataWrapper(@Nullable GraphQLMessengerPlatformWebviewMetadata model) {
    super(model, GraphQLMessengerPlatformWebviewMetadata.class);
  }
}
