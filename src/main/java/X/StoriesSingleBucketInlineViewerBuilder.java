package X;

import com.facebook.graphql.model.GraphQLStoriesSingleBucketInlineViewerFeedUnit;

import javax.annotation.Nullable;

public final class StoriesSingleBucketInlineViewerBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails cache;

  public StoriesSingleBucketInlineViewerBuilder(@Nullable GraphQLStoriesSingleBucketInlineViewerFeedUnit model) {
    super(model, GraphQLStoriesSingleBucketInlineViewerFeedUnit.class);
  }

  public static StoriesSingleBucketInlineViewerBuilder fromModel(@Nullable GraphQLStoriesSingleBucketInlineViewerFeedUnit model) {
    return new StoriesSingleBucketInlineViewerBuilder(model);
  }
}
