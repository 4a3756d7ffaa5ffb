package X;

import com.facebook.graphql.model.GraphQLObjectWithAsset3D;

import javax.annotation.Nullable;

public final class ObjectWithAsset3DBuilder extends GraphQLModelHelper {
  public ObjectWithAsset3DBuilder(@Nullable GraphQLObjectWithAsset3D model) {
    super(model, GraphQLObjectWithAsset3D.class);
  }

  public static ObjectWithAsset3DBuilder fromModel(@Nullable GraphQLObjectWithAsset3D model) {
    return new ObjectWithAsset3DBuilder(model);
  }
}
