package common;

import com.facebook.graphql.model.GraphQLAvatarNewStickersActionLink;

import javax.annotation.Nullable;

public final class AvatarNewStickersActionLinkHelper extends GraphQLModelHelper {
  public AvatarNewStickersActionLinkHelper(@Nullable GraphQLAvatarNewStickersActionLink model) {
    super(model, GraphQLAvatarNewStickersActionLink.class);
  }
}
