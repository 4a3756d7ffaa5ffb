package X;

import com.facebook.graphql.model.GraphQLCameraPostBucketOwnerUnion;

import javax.annotation.Nullable;

public final class CameraPostBucketOwnerUnionBuilder extends GraphQLModelHelper {
  public CameraPostBucketOwnerUnionBuilder(@Nullable GraphQLCameraPostBucketOwnerUnion model) {
    super(model, GraphQLCameraPostBucketOwnerUnion.class);
  }
}
