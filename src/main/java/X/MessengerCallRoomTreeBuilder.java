package X;

import com.facebook.graphql.model.GraphQLMessengerCallRoom;

import javax.annotation.Nullable;

public final class MessengerCallRoomTreeBuilder extends GraphQLModelHelper {
  public MessengerCallRoomTreeBuilder(@Nullable GraphQLMessengerCallRoom model) {
    super(model, GraphQLMessengerCallRoom.class);
  }
}
