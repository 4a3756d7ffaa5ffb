package shared;

import com.facebook.graphql.model.GraphQLVideoFriendPresenceAction;

import javax.annotation.Nullable;

public final class VideoFriendPresenceActionCopier extends ModelCopier {
  public VideoFriendPresenceActionCopier(@Nullable GraphQLVideoFriendPresenceAction model) {
    super(model, GraphQLVideoFriendPresenceAction.class);
  }
}
