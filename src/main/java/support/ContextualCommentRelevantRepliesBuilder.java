package support;

import com.facebook.graphql.model.GraphQLContextualCommentRelevantContextualRepliesConnection;

import javax.annotation.Nullable;

public final class ContextualCommentRelevantRepliesBuilder extends GraphQLModelHelper {
  public ContextualCommentRelevantRepliesBuilder(@Nullable GraphQLContextualCommentRelevantContextualRepliesConnection model) {
    super(model, GraphQLContextualCommentRelevantContextualRepliesConnection.class);
  }
}
