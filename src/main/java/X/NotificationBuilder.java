package X;

import com.facebook.graphql.model.GraphQLNotification;

import javax.annotation.Nullable;

public final class NotificationBuilder extends GraphQLModelHelper {
  public NotificationBuilder(@Nullable GraphQLNotification model) {
    super(model, GraphQLNotification.class);
  }
}
