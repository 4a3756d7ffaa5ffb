package common;

import com.facebook.graphql.model.GraphQLPlaceList;

import javax.annotation.Nullable;

public final class PlaceListTreeBuilder extends GraphQLModelHelper {
  public PlaceListTreeBuilder(@Nullable GraphQLPlaceList model) {
    super(model, GraphQLPlaceList.class);
  }
}
