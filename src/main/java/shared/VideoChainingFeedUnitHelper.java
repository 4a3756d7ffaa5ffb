package shared;

import X.GraphQLModelHelper;
import com.facebook.graphql.model.GraphQLVideoChainingFeedUnit;

import javax.annotation.Nullable;

public final class VideoChainingFeedUnitHelper extends GraphQLModelHelper {
  @Nullable public FeedUnitState chainingData;

  public VideoChainingFeedUnitHelper(@Nullable GraphQLVideoChainingFeedUnit model) {
    super(model, GraphQLVideoChainingFeedUnit.class);
  }

  public static VideoChainingFeedUnitHelper create(@Nullable GraphQLVideoChainingFeedUnit model) {
    return new VideoChainingFeedUnitHelper(model);
  }
}
