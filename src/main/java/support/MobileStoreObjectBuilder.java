package support;

import com.facebook.graphql.model.GraphQLMobileStoreObject;

import javax.annotation.Nullable;

public final class MobileStoreObjectBuilder extends GraphQLModelHelper {
  public MobileStoreObjectBuilder(@Nullable GraphQLMobileStoreObject model) {
    super(model, GraphQLMobileStoreObject.class);
  }
}
