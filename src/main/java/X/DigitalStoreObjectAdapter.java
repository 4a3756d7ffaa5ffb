package X;

import com.facebook.graphql.model.GraphQLDigitalStoreObject;

import javax.annotation.Nullable;

public final class DigitalStoreObjectAdapter extends GraphQLModelHelper {
  public DigitalStoreObjectAdapter(@Nullable GraphQLDigitalStoreObject model) {
    super(model, GraphQLDigitalStoreObject.class);
  }

  public static DigitalStoreObjectAdapter from(@Nullable GraphQLDigitalStoreObject model) {
    return new DigitalStoreObjectAdapter(model);
  }
}
