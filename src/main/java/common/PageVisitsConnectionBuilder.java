package common;

import com.facebook.graphql.model.GraphQLPageVisitsConnection;

import javax.annotation.Nullable;

public final class PageVisitsConnectionBuilder extends GraphQLModelHelper {
  public PageVisitsConnectionBuilder(@Nullable GraphQLPageVisitsConnection model) {
    super(model, GraphQLPageVisitsConnection.class);
  }
}
