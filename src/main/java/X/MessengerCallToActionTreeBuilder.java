package X;

import com.facebook.graphql.model.GraphQLMessengerCallToAction;

import javax.annotation.Nullable;

public final class MessengerCallToActionTreeBuilder extends GraphQLModelHelper {
  public MessengerCallToActionTreeBuilder(@Nullable GraphQLMessengerCallToAction model) {
    super(model, GraphQLMessengerCallToAction.class);
  }
}
