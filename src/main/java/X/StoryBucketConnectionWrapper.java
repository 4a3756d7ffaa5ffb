package X;

import com.facebook.graphql.model.GraphQLUnifiedStoryBucketToUnifiedStoriesConnection;

import javax.annotation.Nullable;

public final class StoryBucketConnectionWrapper extends GraphQLModelHelper {
  public StoryBucketConnectionWrapper(@Nullable GraphQLUnifiedStoryBucketToUnifiedStoriesConnection model) {
    super(model, GraphQLUnifiedStoryBucketToUnifiedStoriesConnection.class);
  }
}
