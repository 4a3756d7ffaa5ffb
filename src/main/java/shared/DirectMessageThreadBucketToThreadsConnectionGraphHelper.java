package shared;

import com.facebook.graphql.model.GraphQLDirectMessageThreadBucketToThreadsConnection;

import javax.annotation.Nullable;

public final class DirectMessageThreadBucketToThreadsConnectionGraphHelper extends GraphQLModelHelper {
  public DirectMessageThreadBucketToThreadsConnectionGraphHelper(@Nullable GraphQLDirectMessageThreadBucketToThreadsConnection model) {
    super(model, GraphQLDirectMessageThreadBucketToThreadsConnection.class);
  }
}
