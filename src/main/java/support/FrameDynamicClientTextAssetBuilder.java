package support;

import com.facebook.graphql.model.GraphQLFrameDynamicClientTextAsset;

import javax.annotation.Nullable;

public final class FrameDynamicClientTextAssetBuilder extends GraphQLModelHelper {
  public FrameDynamicClientTextAssetBuilder(@Nullable GraphQLFrameDynamicClientTextAsset model) {
    super(model, GraphQLFrameDynamicClientTextAsset.class);
  }
}
