package X;

import com.facebook.graphql.model.GraphQLFeedbackFriendActionsConnection;

import javax.annotation.Nullable;

public final class FeedbackFriendActionsConnectionBuilder extends GraphQLModelHelper {
  public FeedbackFriendActionsConnectionBuilder(@Nullable GraphQLFeedbackFriendActionsConnection model) {
    super(model, GraphQLFeedbackFriendActionsConnection.class);
  }
}
