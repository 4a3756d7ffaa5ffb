package common;

import com.facebook.graphql.model.GraphQLPageStoryConnection;

import javax.annotation.Nullable;

public final class PageStoryConnectionBuilder extends GraphQLModelHelper {
  public PageStoryConnectionBuilder(@Nullable GraphQLPageStoryConnection model) {
    super(model, GraphQLPageStoryConnection.class);
  }
}
