package X;

import com.facebook.graphql.model.GraphQLGroupCommentInfo;

import javax.annotation.Nullable;

public final class GroupCommentInfoBuilder extends GraphQLModelHelper {
  public GroupCommentInfoBuilder(@Nullable GraphQLGroupCommentInfo model) {
    super(model, GraphQLGroupCommentInfo.class);
  }

  public static GroupCommentInfoBuilder fromModel(@Nullable GraphQLGroupCommentInfo model) {
    return new GroupCommentInfoBuilder(model);
  }
}
