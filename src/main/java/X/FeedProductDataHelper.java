package X;

import com.facebook.graphql.model.GraphQLFeedProductData;

import javax.annotation.Nullable;

public final class FeedProductDataHelper extends GraphQLModelHelper {
  public FeedProductDataHelper(@Nullable GraphQLFeedProductData model) {
    super(model, GraphQLFeedProductData.class);
  }

  public static FeedProductDataHelper createBuilder(@Nullable GraphQLFeedProductData model) {
    return new FeedProductDataHelper(model);
  }
}
