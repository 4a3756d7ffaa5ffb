package X;

import com.facebook.graphql.model.GraphQLChatroom;

import javax.annotation.Nullable;

public final class ChatroomModelBuilder extends GraphQLModelHelper {
  public ChatroomModelBuilder(@Nullable GraphQLChatroom model) {
    super(model, GraphQLChatroom.class);
  }
}
