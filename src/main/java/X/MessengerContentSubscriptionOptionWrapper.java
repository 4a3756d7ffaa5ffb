package X;

import com.facebook.graphql.model.GraphQLMessengerContentSubscriptionOption;

import javax.annotation.Nullable;

public final class MessengerContentSubscriptionOptionWrapper extends GraphQLModelHelper {
  public MessengerContentSubscriptionOptionWrapper(@Nullable GraphQLMessengerContentSubscriptionOption model) {
    super(model, GraphQLMessengerContentSubscriptionOption.class);
  }
}
