package X;

import com.facebook.graphql.model.GraphQLCreateLivingRoomCTAPayload;

import javax.annotation.Nullable;

public final class CreateLivingRoomCTAPayloadBuilder extends GraphQLModelHelper {
  public CreateLivingRoomCTAPayloadBuilder(@Nullable GraphQLCreateLivingRoomCTAPayload model) {
    super(model, GraphQLCreateLivingRoomCTAPayload.class);
  }
}
