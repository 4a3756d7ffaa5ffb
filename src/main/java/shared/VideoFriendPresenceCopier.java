package shared;

import com.facebook.graphql.model.GraphQLVideoFriendPresence;

import javax.annotation.Nullable;

public final class VideoFriendPresenceCopier extends ModelCopier {
  public VideoFriendPresenceCopier(@Nullable GraphQLVideoFriendPresence model) {
    super(model, GraphQLVideoFriendPresence.class);
  }

  public static VideoFriendPresenceCopier create(@Nullable GraphQLVideoFriendPresence model) {
    return new VideoFriendPresenceCopier(model);
  }
}
