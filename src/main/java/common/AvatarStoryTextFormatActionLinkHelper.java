package common;

import com.facebook.graphql.model.GraphQLAvatarStoryTextFormatActionLink;

import javax.annotation.Nullable;

public final class AvatarStoryTextFormatActionLinkHelper extends GraphQLModelHelper {
  public AvatarStoryTextFormatActionLinkHelper(@Nullable GraphQLAvatarStoryTextFormatActionLink model) {
    super(model, GraphQLAvatarStoryTextFormatActionLink.class);
  }
}
