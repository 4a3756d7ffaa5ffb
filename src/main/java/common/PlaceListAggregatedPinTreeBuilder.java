package common;

import com.facebook.graphql.model.GraphQLPlaceListAggregatedPin;

import javax.annotation.Nullable;

public final class PlaceListAggregatedPinTreeBuilder extends GraphQLModelHelper {
  public PlaceListAggregatedPinTreeBuilder(@Nullable GraphQLPlaceListAggregatedPin model) {
    super(model, GraphQLPlaceListAggregatedPin.class);
  }
}
