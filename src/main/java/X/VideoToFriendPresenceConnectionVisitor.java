package X;

import com.facebook.graphql.model.GraphQLVideoToFriendPresenceConnection;

import javax.annotation.Nullable;

public final class VideoToFriendPresenceConnectionVisitor extends GraphQLModelHelper {
  public VideoToFriendPresenceConnectionVisitor(@Nullable GraphQLVideoToFriendPresenceConnection model) {
    super(model, GraphQLVideoToFriendPresenceConnection.class);
  }
}
