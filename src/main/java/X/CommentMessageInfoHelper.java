package X;

import com.facebook.graphql.model.GraphQLCommentMessageInfo;

import javax.annotation.Nullable;

public final class CommentMessageInfoHelper extends GraphQLModelHelper {
  public CommentMessageInfoHelper(@Nullable GraphQLCommentMessageInfo model) {
    super(model, GraphQLCommentMessageInfo.class);
  }
}
