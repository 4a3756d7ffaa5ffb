package X;

import com.facebook.graphql.model.GraphQLGroupCanToggleCommentDisablingOnPostActionLink;

import javax.annotation.Nullable;

public final class GroupCanToggleCommentDisablingOnPostActionLinkBuilder extends GraphQLModelHelper {
  public GroupCanToggleCommentDisablingOnPostActionLinkBuilder(@Nullable GraphQLGroupCanToggleCommentDisablingOnPostActionLink model) {
    super(model, GraphQLGroupCanToggleCommentDisablingOnPostActionLink.class);
  }
}
