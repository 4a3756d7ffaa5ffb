package X;

import com.facebook.graphql.model.GraphQLCommerceStoreCollection;

import javax.annotation.Nullable;

public final class CommerceStoreCollectionHelper extends GraphQLModelHelper {
  public CommerceStoreCollectionHelper(@Nullable GraphQLCommerceStoreCollection model) {
    super(model, GraphQLCommerceStoreCollection.class);
  }
}
