package X;

import com.facebook.graphql.model.GraphQLVideoFriendPresenceFeedbackReaction;

import javax.annotation.Nullable;

public final class FeedbackReactionBuilder extends GraphQLModelHelper {
  public FeedbackReactionBuilder(@Nullable GraphQLVideoFriendPresenceFeedbackReaction model) {
    super(model, GraphQLVideoFriendPresenceFeedbackReaction.class);
  }
}
