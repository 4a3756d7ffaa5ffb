package X;

import com.facebook.graphql.model.GraphQLLivingRoomToQueuedContentsConnection;

import javax.annotation.Nullable;

public final class LivingRoomToQueuedContentsConnectionDraft extends GraphQLModelHelper {
  public LivingRoomToQueuedContentsConnectionDraft(@Nullable GraphQLLivingRoomToQueuedContentsConnection model) {
    super(model, GraphQLLivingRoomToQueuedContentsConnection.class);
  }
}
