package X;

import com.facebook.graphql.model.GraphQLFeedbackPrivateRepliesConnection;

import javax.annotation.Nullable;

public final class FeedbackPrivateRepliesConnectionBuilder extends GraphQLModelHelper {
  public FeedbackPrivateRepliesConnectionBuilder(@Nullable GraphQLFeedbackPrivateRepliesConnection model) {
    super(model, GraphQLFeedbackPrivateRepliesConnection.class);
  }
}
