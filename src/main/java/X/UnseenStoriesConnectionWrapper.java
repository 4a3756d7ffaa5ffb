package X;

import com.facebook.graphql.model.GraphQLUnseenStoriesConnection;

import javax.annotation.Nullable;

public final class UnseenStoriesConnectionWrapper extends GraphQLModelHelper {
  public UnseenStoriesConnectionWrapper(@Nullable GraphQLUnseenStoriesConnection model) {
    super(model, GraphQLUnseenStoriesConnection.class);
  }
}
