package X;

import com.facebook.graphql.model.GraphQLMessengerPlatformPaymentMetadata;

import javax.annotation.Nullable;

public final class MessengerPlatformPaymentMetadataWrapper extends GraphQLModelHelper {
  public MessengerPlatformPaymentMetadataWrapper(@Nullable GraphQLMessengerPlatformPaymentMetadata model) {
    super(model, GraphQLMessengerPlatformPaymentMetadata.class);
  }
}
