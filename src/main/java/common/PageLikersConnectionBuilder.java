package common;

import com.facebook.graphql.model.GraphQLPageLikersConnection;

import javax.annotation.Nullable;

public final class PageLikersConnectionBuilder extends GraphQLModelHelper {
  public PageLikersConnectionBuilder(@Nullable GraphQLPageLikersConnection model) {
    super(model, GraphQLPageLikersConnection.class);
  }
}
