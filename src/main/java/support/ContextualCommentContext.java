package support;

import com.facebook.graphql.model.GraphQLContextualComment;

import javax.annotation.Nullable;

public final class ContextualCommentContext extends GraphQLModelHelper {
  public ContextualCommentContext(@Nullable GraphQLContextualComment model) {
    super(model, GraphQLContextualComment.class);
  }

  public static ContextualCommentContext fromModel(@Nullable GraphQLContextualComment model) {
    return new ContextualCommentContext(model);
  }
}
