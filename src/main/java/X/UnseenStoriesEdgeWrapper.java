package X;

import com.facebook.graphql.model.GraphQLUnseenStoriesEdge;

import javax.annotation.Nullable;

public final class UnseenStoriesEdgeWrapper extends GraphQLModelHelper {
  public UnseenStoriesEdgeWrapper(@Nullable GraphQLUnseenStoriesEdge model) {
    super(model, GraphQLUnseenStoriesEdge.class);
  }
}
