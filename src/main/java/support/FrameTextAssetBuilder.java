package support;

import com.facebook.graphql.model.GraphQLFrameTextAsset;

import javax.annotation.Nullable;

public final class FrameTextAssetBuilder extends GraphQLModelHelper {
  public FrameTextAssetBuilder(@Nullable GraphQLFrameTextAsset model) {
    super(model, GraphQLFrameTextAsset.class);
  }
}
