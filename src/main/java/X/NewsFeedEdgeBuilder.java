package X;

import com.facebook.graphql.model.GraphQLNewsFeedEdge;

import javax.annotation.Nullable;

public final class NewsFeedEdgeBuilder extends GraphQLModelHelper {
  public NewsFeedEdgeBuilder(@Nullable GraphQLNewsFeedEdge model) {
    super(model, GraphQLNewsFeedEdge.class);
  }

  public static NewsFeedEdgeBuilder fromModel(@Nullable GraphQLNewsFeedEdge model) {
    return new NewsFeedEdgeBuilder(model);
  }
}
