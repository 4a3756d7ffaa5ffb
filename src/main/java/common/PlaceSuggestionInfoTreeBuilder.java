package common;

import com.facebook.graphql.model.GraphQLPlaceSuggestionInfo;

import javax.annotation.Nullable;

public final class PlaceSuggestionInfoTreeBuilder extends GraphQLModelHelper {
  public PlaceSuggestionInfoTreeBuilder(@Nullable GraphQLPlaceSuggestionInfo model) {
    super(model, GraphQLPlaceSuggestionInfo.class);
  }
}
