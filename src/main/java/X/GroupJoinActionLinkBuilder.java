package X;

import com.facebook.graphql.model.GraphQLGroupJoinActionLink;

import javax.annotation.Nullable;

public final class GroupJoinActionLinkBuilder extends GraphQLModelHelper {
  public GroupJoinActionLinkBuilder(@Nullable GraphQLGroupJoinActionLink model) {
    super(model, GraphQLGroupJoinActionLink.class);
  }
}
