package X;

import com.facebook.graphql.model.GraphQLChatroomActionLink;

import javax.annotation.Nullable;

public final class ChatroomActionLinkModelBuilder extends GraphQLModelHelper {
  public ChatroomActionLinkModelBuilder(@Nullable GraphQLChatroomActionLink model) {
    super(model, GraphQLChatroomActionLink.class);
  }
}
