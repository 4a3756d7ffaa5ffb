package X;

import com.facebook.graphql.model.GraphQLFrameTextAssetSize;

import javax.annotation.Nullable;

public final class FrameTextAssetSizeCopier extends GraphQLModelHelper {
  public FrameTextAssetSizeCopier(@Nullable GraphQLFrameTextAssetSize model) {
    super(model, GraphQLFrameTextAssetSize.class);
  }
}
