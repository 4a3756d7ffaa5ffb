package shared;

import com.facebook.graphql.model.GraphQLRexPlacePickerSearchResultsConnection;

import javax.annotation.Nullable;

public final class RexPlacePickerSearchResultsConnectionWrapper extends GraphQLModelHelper {
  public RexPlacePickerSearchResultsConnectionWrapper(@Nullable GraphQLRexPlacePickerSearchResultsConnection model) {
    super(model, GraphQLRexPlacePickerSearchResultsConnection.class);
  }
}
