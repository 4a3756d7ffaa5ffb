package X;

import com.facebook.graphql.model.GraphQLMessengerKidsSharingSendDirectThreadTarget;

import javax.annotation.Nullable;

public final class MessengerKidsSharingSendDirectThreadTargetWrapper extends GraphQLModelHelper {
  public MessengerKidsSharingSendDirectThreadTargetWrapper(@Nullable GraphQLMessengerKidsSharingSendDirectThreadTarget model) {
    super(model, GraphQLMessengerKidsSharingSendDirectThreadTarget.class);
  }
}
