package X;

import com.facebook.graphql.model.GraphQLMessengerViewerGroupThread;

import javax.annotation.Nullable;

public final class MessengerViewerGroupThreadWrapper extends GraphQLModelHelper {
  public MessengerViewerGroupThreadWrapper(@Nullable GraphQLMessengerViewerGroupThread model) {
    super(model, GraphQLMessengerViewerGroupThread.class);
  }
}
