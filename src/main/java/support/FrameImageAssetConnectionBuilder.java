package support;

import com.facebook.graphql.model.GraphQLFrameImageAssetConnection;

import javax.annotation.Nullable;

public final class FrameImageAssetConnectionBuilder extends GraphQLModelHelper {
  public FrameImageAssetConnectionBuilder(@Nullable GraphQLFrameImageAssetConnection model) {
    super(model, GraphQLFrameImageAssetConnection.class);
  }
}
