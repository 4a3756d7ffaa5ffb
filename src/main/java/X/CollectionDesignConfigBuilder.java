package X;

import com.facebook.graphql.model.GraphQLCollectionDesignConfig;

import javax.annotation.Nullable;

public final class CollectionDesignConfigBuilder extends GraphQLModelHelper {
  public CollectionDesignConfigBuilder(@Nullable GraphQLCollectionDesignConfig model) {
    super(model, GraphQLCollectionDesignConfig.class);
  }
}
