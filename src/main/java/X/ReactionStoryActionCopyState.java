package X;

import com.facebook.graphql.model.GraphQLReactionStoryAction;

import javax.annotation.Nullable;

public final class ReactionStoryActionCopyState extends GraphQLModelHelper {
  public ReactionStoryActionCopyState(@Nullable GraphQLReactionStoryAction model) {
    super(model, GraphQLReactionStoryAction.class);
  }
}
