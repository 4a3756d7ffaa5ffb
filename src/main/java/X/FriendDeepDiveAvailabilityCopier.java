package X;

import com.facebook.graphql.model.GraphQLFriendDeepDiveAvailability;

import javax.annotation.Nullable;

public final class FriendDeepDiveAvailabilityCopier extends GraphQLModelHelper {
  public FriendDeepDiveAvailabilityCopier(@Nullable GraphQLFriendDeepDiveAvailability model) {
    super(model, GraphQLFriendDeepDiveAvailability.class);
  }
}
