package X;

import com.facebook.graphql.model.GraphQLGeoRectangle;

import javax.annotation.Nullable;

public final class GeoRectangleModelCopier extends GraphQLModelHelper {
  public GeoRectangleModelCopier(@Nullable GraphQLGeoRectangle model) {
    super(model, GraphQLGeoRectangle.class);
  }

  public static GeoRectangleModelCopier create(@Nullable GraphQLGeoRectangle model) {
    return new GeoRectangleModelCopier(model);
  }
}
