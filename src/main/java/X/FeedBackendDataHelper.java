package X;

import com.facebook.graphql.model.GraphQLFeedBackendData;

import javax.annotation.Nullable;

public final class FeedBackendDataHelper extends GraphQLModelHelper {
  public FeedBackendDataHelper(@Nullable GraphQLFeedBackendData model) {
    super(model, GraphQLFeedBackendData.class);
  }

  public static FeedBackendDataHelper createBuilder(@Nullable GraphQLFeedBackendData model) {
    return new FeedBackendDataHelper(model);
  }
}
