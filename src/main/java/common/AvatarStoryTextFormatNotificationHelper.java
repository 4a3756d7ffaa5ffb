package common;

import com.facebook.graphql.model.GraphQLAvatarStoryTextFormatNotification;

import javax.annotation.Nullable;

public final class AvatarStoryTextFormatNotificationHelper extends GraphQLModelHelper {
  public AvatarStoryTextFormatNotificationHelper(@Nullable GraphQLAvatarStoryTextFormatNotification model) {
    super(model, GraphQLAvatarStoryTextFormatNotification.class);
  }
}
