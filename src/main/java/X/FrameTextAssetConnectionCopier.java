package X;

import com.facebook.graphql.model.GraphQLFrameTextAssetConnection;

import javax.annotation.Nullable;

public final class FrameTextAssetConnectionCopier extends GraphQLModelHelper {
  public FrameTextAssetConnectionCopier(@Nullable GraphQLFrameTextAssetConnection model) {
    super(model, GraphQLFrameTextAssetConnection.class);
  }
}
