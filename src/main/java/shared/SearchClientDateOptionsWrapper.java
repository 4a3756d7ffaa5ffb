package shared;

import com.facebook.graphql.model.GraphQLSearchClientDateOptions;

import javax.annotation.Nullable;

public final class SearchClientDateOptionsWrapper extends GraphQLModelHelper {
  public SearchClientDateOptionsWrapper(@Nullable GraphQLSearchClientDateOptions model) {
    super(model, GraphQLSearchClientDateOptions.class);
  }
}
