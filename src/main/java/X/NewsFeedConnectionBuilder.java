package X;

import com.facebook.graphql.model.GraphQLNewsFeedConnection;

import javax.annotation.Nullable;

public final class NewsFeedConnectionBuilder extends GraphQLModelHelper {
  public NewsFeedConnectionBuilder(@Nullable GraphQLNewsFeedConnection model) {
    super(model, GraphQLNewsFeedConnection.class);
  }

  public static NewsFeedConnectionBuilder fromModel(@Nullable GraphQLNewsFeedConnection model) {
    return new NewsFeedConnectionBuilder(model);
  }
}
