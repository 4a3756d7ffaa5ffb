package shared;

import com.facebook.graphql.model.GraphQLSearchClientFormOptions;

import javax.annotation.Nullable;

public final class SearchClientFormOptionsWrapper extends GraphQLModelHelper {
  public SearchClientFormOptionsWrapper(@Nullable GraphQLSearchClientFormOptions model) {
    super(model, GraphQLSearchClientFormOptions.class);
  }

  public static SearchClientFormOptionsWrapper fromModel(@Nullable GraphQLSearchClientFormOptions model) {
    return new SearchClientFormOptionsWrapper(model);
  }
}
