/*
 * Represents a feed-unit model that carries an ActiveNowStatusDetails object next to its tree
 * data. Each conversion builds from StoriesSingleBucketInlineViewerBuilder.fromModel(this), casts
 * the result to this class, and copies the builder's cache field onto it before returning. The
 * fixed name and the ModelIdentity tag are used in both conversions. getCache hands out the stored
 * details, creating one with ActiveNowStatusDetails.create() only when the field is still null.
 */
package com.facebook.graphql.model;

import X.FeedUnitMarker;
import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.StoriesSingleBucketInlineViewerBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 721454061)
@GeneratedGraphQL
public final class GraphQLStoriesSingleBucketInlineViewerFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
  /**
   * Null until it is set by getCache or by a conversion; both conversions assign it directly, so
   * it is public.
   */
  @Nullable
  public ActiveNowStatusDetails cache = null;

  @DoNotStrip
  public GraphQLStoriesSingleBucketInlineViewerFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutable() {
    StoriesSingleBucketInlineViewerBuilder storiesSingleBucketInlineViewerBuilder = StoriesSingleBucketInlineViewerBuilder.fromModel(this);
    // The cast is required because the builder returns a base type and the cache must be set on
    // the concrete class.
    GraphQLStoriesSingleBucketInlineViewerFeedUnit graphQLStoriesSingleBucketInlineViewerFeedUnit = (GraphQLStoriesSingleBucketInlineViewerFeedUnit) storiesSingleBucketInlineViewerBuilder.toImmutableModel(GraphQLStoriesSingleBucketInlineViewerFeedUnit.class, "StoriesSingleBucketInlineViewerFeedUnit", 721454061);
    // Carries the builder's details to the copy; a null value here means the copy creates its own
    // on the first getCache call.
    graphQLStoriesSingleBucketInlineViewerFeedUnit.cache = storiesSingleBucketInlineViewerBuilder.cache;
    return graphQLStoriesSingleBucketInlineViewerFeedUnit;
  }

  @Override
  public final BaseModelWithTree toMutable() {
    StoriesSingleBucketInlineViewerBuilder storiesSingleBucketInlineViewerBuilder = StoriesSingleBucketInlineViewerBuilder.fromModel(this);
    GraphQLStoriesSingleBucketInlineViewerFeedUnit graphQLStoriesSingleBucketInlineViewerFeedUnit = (GraphQLStoriesSingleBucketInlineViewerFeedUnit) storiesSingleBucketInlineViewerBuilder.toMutableModel(GraphQLStoriesSingleBucketInlineViewerFeedUnit.class, "StoriesSingleBucketInlineViewerFeedUnit", 721454061);
    // Mirrors toImmutable so that mutable copies keep the same details.
    graphQLStoriesSingleBucketInlineViewerFeedUnit.cache = storiesSingleBucketInlineViewerBuilder.cache;
    return graphQLStoriesSingleBucketInlineViewerFeedUnit;
  }

  // Created lazily on first access
  @Override
  public final ActiveNowStatusDetails getCache() {
    // Reading the field once avoids reading it twice for the null check and the return.
    ActiveNowStatusDetails activeNowStatusDetails = this.cache;
    if (activeNowStatusDetails != null) {
      return activeNowStatusDetails;
    }
    // Stores the created details so that repeat calls on this object share one instance.
    ActiveNowStatusDetails details = ActiveNowStatusDetails.create();
    this.cache = details;
    return details;
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "StoriesSingleBucketInlineViewerFeedUnit";
  }
}
