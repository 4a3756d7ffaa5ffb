package X;

import com.facebook.graphql.model.GraphQLLivingRoomRecap;

import javax.annotation.Nullable;

public final class LivingRoomRecapDraft extends GraphQLModelHelper {
  public LivingRoomRecapDraft(@Nullable GraphQLLivingRoomRecap model) {
    super(model, GraphQLLivingRoomRecap.class);
  }
}
