package X;

import com.facebook.graphql.model.GraphQLMessengerGlobalGroupThread;

import javax.annotation.Nullable;

public final class MessengerGlobalGroupThreadWrapper extends GraphQLModelHelper {
  public MessengerGlobalGroupThreadWrapper(@Nullable GraphQLMessengerGlobalGroupThread model) {
    super(model, GraphQLMessengerGlobalGroupThread.class);
  }
}
