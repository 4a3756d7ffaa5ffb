package X;

import com.facebook.graphql.model.GraphQLLivingRoomRecapToWatchedContentConnection;

import javax.annotation.Nullable;

public final class LivingRoomRecapToWatchedContentConnectionDraft extends GraphQLModelHelper {
  public LivingRoomRecapToWatchedContentConnectionDraft(@Nullable GraphQLLivingRoomRecapToWatchedContentConnection model) {
    super(model, GraphQLLivingRoomRecapToWatchedContentConnection.class);
  }
}
