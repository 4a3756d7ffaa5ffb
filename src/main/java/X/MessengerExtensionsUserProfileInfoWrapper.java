package X;

import com.facebook.graphql.model.GraphQLMessengerExtensionsUserProfileInfo;

import javax.annotation.Nullable;

public final class MessengerExtensionsUserProfileInfoWrapper extends GraphQLModelHelper {
  public MessengerExtensionsUserProfileInfoWrapper(@Nullable GraphQLMessengerExtensionsUserProfileInfo model) {
    super(model, GraphQLMessengerExtensionsUserProfileInfo.class);
  }
}
