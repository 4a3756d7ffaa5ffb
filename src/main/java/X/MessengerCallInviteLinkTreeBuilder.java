package X;

import com.facebook.graphql.model.GraphQLMessengerCallInviteLink;

import javax.annotation.Nullable;

public final class MessengerCallInviteLinkTreeBuilder extends GraphQLModelHelper {
  public MessengerCallInviteLinkTreeBuilder(@Nullable GraphQLMessengerCallInviteLink model) {
    super(model, GraphQLMessengerCallInviteLink.class);
  }

  public static MessengerCallInviteLinkTreeBuilder fromModel(@Nullable GraphQLMessengerCallInviteLink model) {
    return new MessengerCallInviteLinkTreeBuilder(model);
  }
}
