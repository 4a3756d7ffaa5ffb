package X;

import com.facebook.graphql.model.GraphQLLivingRoom;

import javax.annotation.Nullable;

public final class LivingRoomDraft extends GraphQLModelHelper {
  public LivingRoomDraft(@Nullable GraphQLLivingRoom model) {
    super(model, GraphQLLivingRoom.class);
  }
}
