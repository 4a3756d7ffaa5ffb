package X;

import com.facebook.graphql.model.GraphQLVideoFriendPresencePageLike;

import javax.annotation.Nullable;

public final class PageLikeBuilder extends GraphQLModelHelper {
  public PageLikeBuilder(@Nullable GraphQLVideoFriendPresencePageLike model) {
    super(model, GraphQLVideoFriendPresencePageLike.class);
  }
}
