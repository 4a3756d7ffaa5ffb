package support;

import com.facebook.graphql.model.GraphQLFrameImageAssetSize;

import javax.annotation.Nullable;

public final class FrameImageAssetSizeBuilder extends GraphQLModelHelper {
  public FrameImageAssetSizeBuilder(@Nullable GraphQLFrameImageAssetSize model) {
    super(model, GraphQLFrameImageAssetSize.class);
  }
}
