package X;

import com.facebook.graphql.model.GraphQLMessengerKidsSharingSendPeoplePickerTarget;

import javax.annotation.Nullable;

public final class MessengerKidsSharingSendPeoplePickerTargetWrapper extends GraphQLModelHelper {
  public MessengerKidsSharingSendPeoplePickerTargetWrapper(@Nullable GraphQLMessengerKidsSharingSendPeoplePickerTarget model) {
    super(model, GraphQLMessengerKidsSharingSendPeoplePickerTarget.class);
  }
}
