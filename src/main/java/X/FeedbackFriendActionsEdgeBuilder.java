package X;

import com.facebook.graphql.model.GraphQLFeedbackFriendActionsEdge;

import javax.annotation.Nullable;

public final class FeedbackFriendActionsEdgeBuilder extends GraphQLModelHelper {
  public FeedbackFriendActionsEdgeBuilder(@Nullable GraphQLFeedbackFriendActionsEdge model) {
    super(model, GraphQLFeedbackFriendActionsEdge.class);
  }
}
