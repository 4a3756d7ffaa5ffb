package X;

import com.facebook.graphql.model.GraphQLUnifiedStoryBucketToUnifiedStoriesEdge;

import javax.annotation.Nullable;

public final class StoryBucketEdgeWrapper extends GraphQLModelHelper {
  public StoryBucketEdgeWrapper(@Nullable GraphQLUnifiedStoryBucketToUnifiedStoriesEdge model) {
    super(model, GraphQLUnifiedStoryBucketToUnifiedStoriesEdge.class);
  }
}
