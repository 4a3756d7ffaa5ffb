package X;

import com.facebook.graphql.model.GraphQLStoriesBaseFeedUnitToBucketsEdge;

import javax.annotation.Nullable;

public final class StoriesBaseFeedUnitToBucketsEdgeBuilder extends GraphQLModelHelper {
  public StoriesBaseFeedUnitToBucketsEdgeBuilder(@Nullable GraphQLStoriesBaseFeedUnitToBucketsEdge model) {
    super(model, GraphQLStoriesBaseFeedUnitToBucketsEdge.class);
  }
}
