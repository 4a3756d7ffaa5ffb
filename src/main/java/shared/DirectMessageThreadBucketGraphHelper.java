package shared;

import com.facebook.graphql.model.GraphQLDirectMessageThreadBucket;

import javax.annotation.Nullable;

public final class DirectMessageThreadBucketGraphHelper extends GraphQLModelHelper {
  public DirectMessageThreadBucketGraphHelper(@Nullable GraphQLDirectMessageThreadBucket model) {
    super(model, GraphQLDirectMessageThreadBucket.class);
  }

  public static DirectMessageThreadBucketGraphHelper of(@Nullable GraphQLDirectMessageThreadBucket model) {
    return new DirectMessageThreadBucketGraphHelper(model);
  }
}
