package support;

import com.facebook.graphql.model.GraphQLFollowShowActionLink;

import javax.annotation.Nullable;

public final class FollowShowActionLinkBuilder extends GraphQLModelHelper {
  public FollowShowActionLinkBuilder(@Nullable GraphQLFollowShowActionLink model) {
    super(model, GraphQLFollowShowActionLink.class);
  }
}
