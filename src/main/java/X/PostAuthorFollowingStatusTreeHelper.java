package X;

import com.facebook.graphql.model.GraphQLGroupPostAuthorFollowingStatus;

import javax.annotation.Nullable;

public final class PostAuthorFollowingStatusTreeHelper extends GraphQLModelHelper {
  public PostAuthorFollowingStatusTreeHelper(@Nullable GraphQLGroupPostAuthorFollowingStatus model) {
    super(model, GraphQLGroupPostAuthorFollowingStatus.class);
  }
}
