package common;

import com.facebook.graphql.model.GraphQLPlaceListItem;

import javax.annotation.Nullable;

public final class PlaceListItemTreeBuilder extends GraphQLModelHelper {
  public PlaceListItemTreeBuilder(@Nullable GraphQLPlaceListItem model) {
    super(model, GraphQLPlaceListItem.class);
  }

  public static PlaceListItemTreeBuilder of(@Nullable GraphQLPlaceListItem model) {
    return new PlaceListItemTreeBuilder(model);
  }
}
