/*
 * Represents a feed-unit model that keeps an ActiveNowStatusDetails object beside its tree data.
 * Both conversions get a builder from StoriesOneColumnOneRowLargeTileBuilder.fromModel(this) and
 * build a typed copy with the fixed name and the ModelIdentity tag. They then carry the builder's
 * cache field onto the new object so the details survive the conversion. getCache returns the
 * stored details, or creates and stores one on the first call, and the details class it returns
 * comes from ActiveNowDetailsHolder.
 */
package com.facebook.graphql.model;

import X.FeedUnitMarker;
import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.StoriesOneColumnOneRowLargeTileBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1498491609)
@GeneratedGraphQL
public final class GraphQLStoriesOneColumnOneRowLargeTileFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
  /**
   * Null until getCache runs or a conversion assigns the builder's value. The field is public, and
   * both conversion methods write it directly.
   */
  @Nullable
  public ActiveNowStatusDetails cache = null;

  @DoNotStrip
  public GraphQLStoriesOneColumnOneRowLargeTileFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
    // Only forwards to the base class; the cache starts null.
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutable() {
    StoriesOneColumnOneRowLargeTileBuilder storiesOneColumnOneRowLargeTileBuilder = StoriesOneColumnOneRowLargeTileBuilder.fromModel(this);
    // The builder returns a base type, so the cast is needed to reach the cache field of the new
    // object.
    GraphQLStoriesOneColumnOneRowLargeTileFeedUnit graphQLStoriesOneColumnOneRowLargeTileFeedUnit = (GraphQLStoriesOneColumnOneRowLargeTileFeedUnit) storiesOneColumnOneRowLargeTileBuilder.toImmutableModel(GraphQLStoriesOneColumnOneRowLargeTileFeedUnit.class, "StoriesOneColumnOneRowLargeTileFeedUnit", 1498491609);
    // Without this line the copy would start with a null cache, and its getCache would create
    // fresh details instead of keeping the builder's. If the builder's cache is null, the copy
    // behaves as if new.
    graphQLStoriesOneColumnOneRowLargeTileFeedUnit.cache = storiesOneColumnOneRowLargeTileBuilder.cache;
    return graphQLStoriesOneColumnOneRowLargeTileFeedUnit;
  }

  @Override
  public final BaseModelWithTree toMutable() {
    StoriesOneColumnOneRowLargeTileBuilder storiesOneColumnOneRowLargeTileBuilder = StoriesOneColumnOneRowLargeTileBuilder.fromModel(this);
    GraphQLStoriesOneColumnOneRowLargeTileFeedUnit graphQLStoriesOneColumnOneRowLargeTileFeedUnit = (GraphQLStoriesOneColumnOneRowLargeTileFeedUnit) storiesOneColumnOneRowLargeTileBuilder.toMutableModel(GraphQLStoriesOneColumnOneRowLargeTileFeedUnit.class, "StoriesOneColumnOneRowLargeTileFeedUnit", 1498491609);
    // Same carry-over as in toImmutable, for the mutable copy.
    graphQLStoriesOneColumnOneRowLargeTileFeedUnit.cache = storiesOneColumnOneRowLargeTileBuilder.cache;
    return graphQLStoriesOneColumnOneRowLargeTileFeedUnit;
  }

  // Created lazily on first access
  @Override
  public final ActiveNowStatusDetails getCache() {
    // Reads the field once into a local variable, then returns it if it is already set.
    ActiveNowStatusDetails activeNowStatusDetails = this.cache;
    if (activeNowStatusDetails != null) {
      return activeNowStatusDetails;
    }
    // Stores the new details so that later calls return this same instance.
    ActiveNowStatusDetails details = ActiveNowStatusDetails.create();
    this.cache = details;
    return details;
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "StoriesOneColumnOneRowLargeTileFeedUnit";
  }
}
