package X;

import com.facebook.graphql.model.GraphQLComment;

import javax.annotation.Nullable;

public final class CommentModelBuilder extends GraphQLModelHelper {
  public CommentModelBuilder(@Nullable GraphQLComment model) {
    super(model, GraphQLComment.class);
  }

  public static CommentModelBuilder create(@Nullable GraphQLComment model) {
    return new CommentModelBuilder(model);
  }
}
