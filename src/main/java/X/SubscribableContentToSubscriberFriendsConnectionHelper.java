package X;

import com.facebook.graphql.model.GraphQLSubscribableContentToSubscriberFriendsConnection;

import javax.annotation.Nullable;

public final class SubscribableContentToSubscriberFriendsConnectionHelper extends GraphQLModelHelper {
  public SubscribableContentToSubscriberFriendsConnectionHelper(@Nullable GraphQLSubscribableContentToSubscriberFriendsConnection model) {
    super(model, GraphQLSubscribableContentToSubscriberFriendsConnection.class);
  }
}
