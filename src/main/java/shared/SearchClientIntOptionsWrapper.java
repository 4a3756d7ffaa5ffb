package shared;

import com.facebook.graphql.model.GraphQLSearchClientIntOptions;

import javax.annotation.Nullable;

public final class SearchClientIntOptionsWrapper extends GraphQLModelHelper {
  public SearchClientIntOptionsWrapper(@Nullable GraphQLSearchClientIntOptions model) {
    super(model, GraphQLSearchClientIntOptions.class);
  }
}
