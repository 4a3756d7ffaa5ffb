package shared;

import com.facebook.graphql.model.GraphQLVideoFriendPresenceCommentInfo;

import javax.annotation.Nullable;

public final class VideoFriendPresenceCommentInfoCopier extends ModelCopier {
  public VideoFriendPresenceCommentInfoCopier(@Nullable GraphQLVideoFriendPresenceCommentInfo model) {
    super(model, GraphQLVideoFriendPresenceCommentInfo.class);
  }
}
