package common;

import com.facebook.graphql.model.GraphQLAvatarNewStickersNotification;

import javax.annotation.Nullable;

public final class AvatarNewStickersNotificationHelper extends GraphQLModelHelper {
  public AvatarNewStickersNotificationHelper(@Nullable GraphQLAvatarNewStickersNotification model) {
    super(model, GraphQLAvatarNewStickersNotification.class);
  }
}
