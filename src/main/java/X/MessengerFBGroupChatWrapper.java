package X;

import com.facebook.graphql.model.GraphQLMessengerFBGroupChat;

import javax.annotation.Nullable;

public final class MessengerFBGroupChatWrapper extends GraphQLModelHelper {
  public MessengerFBGroupChatWrapper(@Nullable GraphQLMessengerFBGroupChat model) {
    super(model, GraphQLMessengerFBGroupChat.class);
  }
}
