package X;

import com.facebook.graphql.model.GraphQLStoriesBaseFeedUnitToBucketsConnection;

import javax.annotation.Nullable;

public final class StoriesBaseFeedUnitToBucketsConnectionHelper extends GraphQLModelHelper {
  public StoriesBaseFeedUnitToBucketsConnectionHelper(@Nullable GraphQLStoriesBaseFeedUnitToBucketsConnection model) {
    super(model, GraphQLStoriesBaseFeedUnitToBucketsConnection.class);
  }

  public static StoriesBaseFeedUnitToBucketsConnectionHelper fromModel(@Nullable GraphQLStoriesBaseFeedUnitToBucketsConnection model) {
    return new StoriesBaseFeedUnitToBucketsConnectionHelper(model);
  }
}
