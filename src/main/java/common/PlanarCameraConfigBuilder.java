package common;

import com.facebook.graphql.model.GraphQLPlanarCameraConfig;

import javax.annotation.Nullable;

public final class PlanarCameraConfigBuilder extends GraphQLModelHelper {
  public PlanarCameraConfigBuilder(@Nullable GraphQLPlanarCameraConfig model) {
    super(model, GraphQLPlanarCameraConfig.class);
  }
}
