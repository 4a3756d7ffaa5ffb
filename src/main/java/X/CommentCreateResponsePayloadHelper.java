package X;

import com.facebook.graphql.model.GraphQLCommentCreateResponsePayload;

import javax.annotation.Nullable;

public final class CommentCreateResponsePayloadHelper extends GraphQLModelHelper {
  public CommentCreateResponsePayloadHelper(@Nullable GraphQLCommentCreateResponsePayload model) {
    super(model, GraphQLCommentCreateResponsePayload.class);
  }
}
