package X;

import com.facebook.graphql.model.GraphQLLocation;

import javax.annotation.Nullable;

public final class LocationDraft extends GraphQLModelHelper {
  public LocationDraft(@Nullable GraphQLLocation model) {
    super(model, GraphQLLocation.class);
  }
}
