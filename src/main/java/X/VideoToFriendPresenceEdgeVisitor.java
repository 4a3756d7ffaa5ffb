package X;

import com.facebook.graphql.model.GraphQLVideoToFriendPresenceEdge;

import javax.annotation.Nullable;

public final class VideoToFriendPresenceEdgeVisitor extends GraphQLModelHelper {
  public VideoToFriendPresenceEdgeVisitor(@Nullable GraphQLVideoToFriendPresenceEdge model) {
    super(model, GraphQLVideoToFriendPresenceEdge.class);
  }
}
