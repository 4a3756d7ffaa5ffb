package common;

import com.facebook.graphql.model.GraphQLPageInfo;

import javax.annotation.Nullable;

public final class PageInfoBuilder extends GraphQLModelHelper {
  public PageInfoBuilder(@Nullable GraphQLPageInfo model) {
    super(model, GraphQLPageInfo.class);
  }

  public static PageInfoBuilder fromModel(@Nullable GraphQLPageInfo model) {
    return new PageInfoBuilder(model);
  }
}
