package common;

import com.facebook.graphql.model.GraphQLPlaceListItemsFromPlaceListConnection;

import javax.annotation.Nullable;

public final class PlaceListItemsFromPlaceListConnectionTreeBuilder extends GraphQLModelHelper {
  public PlaceListItemsFromPlaceListConnectionTreeBuilder(@Nullable GraphQLPlaceListItemsFromPlaceListConnection model) {
    super(model, GraphQLPlaceListItemsFromPlaceListConnection.class);
  }
}
