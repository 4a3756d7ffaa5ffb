/*
 * Represents a StoriesTrayFeedUnit model that keeps an ActiveNowStatusDetails object beside its
 * tree data. Conversions go through StoriesTrayFeedUnitBuilder.fromModel(this), build a copy with
 * the fixed name and the ModelIdentity tag, and copy the builder's cache onto it. getCache returns
 * the stored details, or creates and stores them on the first call.
 */
package com.facebook.graphql.model;

import X.FeedUnitMarker;
import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.StoriesTrayFeedUnitBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1372503253)
@GeneratedGraphQL
public final class GraphQLStoriesTrayFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
  /**
   * Null until getCache runs or a conversion assigns it from the builder.
   */
  @Nullable
  public ActiveNowStatusDetails cache = null;

  @DoNotStrip
  public GraphQLStoriesTrayFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutable() {
    StoriesTrayFeedUnitBuilder storiesTrayFeedUnitBuilder = StoriesTrayFeedUnitBuilder.fromModel(this);
    // The cast lets the next line reach the cache field of the built copy.
    GraphQLStoriesTrayFeedUnit graphQLStoriesTrayFeedUnit = (GraphQLStoriesTrayFeedUnit) storiesTrayFeedUnitBuilder.toImmutableModel(GraphQLStoriesTrayFeedUnit.class, "StoriesTrayFeedUnit", -1372503253);
    // Keeps the builder's details on the copy; if they are null, the copy creates new ones on
    // demand.
    graphQLStoriesTrayFeedUnit.cache = storiesTrayFeedUnitBuilder.cache;
    return graphQLStoriesTrayFeedUnit;
  }

  @Override
  public final BaseModelWithTree toMutable() {
    StoriesTrayFeedUnitBuilder storiesTrayFeedUnitBuilder = StoriesTrayFeedUnitBuilder.fromModel(this);
    GraphQLStoriesTrayFeedUnit graphQLStoriesTrayFeedUnit = (GraphQLStoriesTrayFeedUnit) storiesTrayFeedUnitBuilder.toMutableModel(GraphQLStoriesTrayFeedUnit.class, "StoriesTrayFeedUnit", -1372503253);
    // Same carry-over for the mutable copy.
    graphQLStoriesTrayFeedUnit.cache = storiesTrayFeedUnitBuilder.cache;
    return graphQLStoriesTrayFeedUnit;
  }

  // Created lazily on first access
  @Override
  public final ActiveNowStatusDetails getCache() {
    // The field is returned as is whenever it is non-null.
    ActiveNowStatusDetails activeNowStatusDetails = this.cache;
    if (activeNowStatusDetails != null) {
      return activeNowStatusDetails;
    }
    // The new details are stored so that every later call returns the same instance.
    ActiveNowStatusDetails details = ActiveNowStatusDetails.create();
    this.cache = details;
    return details;
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "StoriesTrayFeedUnit";
  }
}
