package X;

import com.facebook.graphql.model.GraphQLMessengerKidsSharingConfiguration;

import javax.annotation.Nullable;

public final class MessengerKidsSharingConfigurationWrapper extends GraphQLModelHelper {
  public MessengerKidsSharingConfigurationWrapper(@Nullable GraphQLMessengerKidsSharingConfiguration model) {
    super(model, GraphQLMessengerKidsSharingConfiguration.class);
  }
}
