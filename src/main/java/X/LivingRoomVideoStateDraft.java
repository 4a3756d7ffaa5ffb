package X;

import com.facebook.graphql.model.GraphQLLivingRoomVideoState;

import javax.annotation.Nullable;

public final class LivingRoomVideoStateDraft extends GraphQLModelHelper {
  public LivingRoomVideoStateDraft(@Nullable GraphQLLivingRoomVideoState model) {
    super(model, GraphQLLivingRoomVideoState.class);
  }
}
