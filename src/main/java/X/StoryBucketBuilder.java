package X;

import com.facebook.graphql.model.GraphQLStoryBucket;

import javax.annotation.Nullable;

public final class StoryBucketBuilder extends GraphQLModelHelper {
  public StoryBucketBuilder(@Nullable GraphQLStoryBucket model) {
    super(model, GraphQLStoryBucket.class);
  }
}
