package X;

import com.facebook.graphql.model.GraphQLMask3DAsset;

import javax.annotation.Nullable;

public final class Mask3DAssetTreeBuilder extends GraphQLModelHelper {
  public Mask3DAssetTreeBuilder(@Nullable GraphQLMask3DAsset model) {
    super(model, GraphQLMask3DAsset.class);
  }
}
