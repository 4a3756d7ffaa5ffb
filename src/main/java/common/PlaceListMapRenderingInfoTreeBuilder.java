package common;

import com.facebook.graphql.model.GraphQLPlaceListMapRenderingInfo;

import javax.annotation.Nullable;

public final class PlaceListMapRenderingInfoTreeBuilder extends GraphQLModelHelper {
  public PlaceListMapRenderingInfoTreeBuilder(@Nullable GraphQLPlaceListMapRenderingInfo model) {
    super(model, GraphQLPlaceListMapRenderingInfo.class);
  }

  public static PlaceListMapRenderingInfoTreeBuilder of(@Nullable GraphQLPlaceListMapRenderingInfo model) {
    return new PlaceListMapRenderingInfoTreeBuilder(model);
  }
}
