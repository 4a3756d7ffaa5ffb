package X;

import com.facebook.graphql.model.GraphQLNativeComponentFlowBookingRequest;

import javax.annotation.Nullable;

public final class NativeComponentFlowBookingRequestHelper extends GraphQLModelHelper {
  public NativeComponentFlowBookingRequestHelper(@Nullable GraphQLNativeComponentFlowBookingRequest model) {
    super(model, GraphQLNativeComponentFlowBookingRequest.class);
  }
}
