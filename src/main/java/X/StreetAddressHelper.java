package X;

import com.facebook.graphql.model.GraphQLStreetAddress;

import javax.annotation.Nullable;

public final class StreetAddressHelper extends GraphQLModelHelper {
  public StreetAddressHelper(@Nullable GraphQLStreetAddress model) {
    super(model, GraphQLStreetAddress.class);
  }

  public static StreetAddressHelper create(@Nullable GraphQLStreetAddress model) {
    return new StreetAddressHelper(model);
  }
}
