package X;

import com.facebook.graphql.model.GraphQLClientCachePolicy;

import javax.annotation.Nullable;

public final class ClientCachePolicyBuilder extends GraphQLModelHelper {
  public ClientCachePolicyBuilder(@Nullable GraphQLClientCachePolicy model) {
    super(model, GraphQLClientCachePolicy.class);
  }
}
