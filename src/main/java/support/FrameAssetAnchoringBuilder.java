package support;

import com.facebook.graphql.model.GraphQLFrameAssetAnchoring;

import javax.annotation.Nullable;

public final class FrameAssetAnchoringBuilder extends GraphQLModelHelper {
  public FrameAssetAnchoringBuilder(@Nullable GraphQLFrameAssetAnchoring model) {
    super(model, GraphQLFrameAssetAnchoring.class);
  }
}
