package support;

import com.facebook.graphql.model.GraphQLFrameImageAsset;

import javax.annotation.Nullable;

public final class FrameImageAssetBuilder extends GraphQLModelHelper {
  public FrameImageAssetBuilder(@Nullable GraphQLFrameImageAsset model) {
    super(model, GraphQLFrameImageAsset.class);
  }
}
