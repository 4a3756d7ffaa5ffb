package X;

import com.facebook.graphql.model.GraphQLMessengerViewerThread;

import javax.annotation.Nullable;

public final class MessengerViewerThreadWrapper extends GraphQLModelHelper {
  public MessengerViewerThreadWrapper(@Nullable GraphQLMessengerViewerThread model) {
    super(model, GraphQLMessengerViewerThread.class);
  }
}
