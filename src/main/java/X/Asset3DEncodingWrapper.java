package X;

import com.facebook.graphql.model.GraphQLAsset3DEncoding;

import javax.annotation.Nullable;

public final class Asset3DEncodingWrapper extends GraphQLModelHelper {
  public Asset3DEncodingWrapper(@Nullable GraphQLAsset3DEncoding model) {
    super(model, GraphQLAsset3DEncoding.class);
  }

  public static Asset3DEncodingWrapper wrap(@Nullable GraphQLAsset3DEncoding model) {
    return new Asset3DEncodingWrapper(model);
  }
}
