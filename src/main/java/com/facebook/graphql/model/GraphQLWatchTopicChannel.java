/*
 * Makes frozen and thawed copies of a WatchTopicChannel model. No field is copied explicitly: the
 * builder gets this model as its source when isValidGraphServicesJNIModel() is true and null
 * otherwise. Then prepareForBuild runs and GraphQLModelHelper builds the result from the class,
 * the type name and tag -1896513889.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.WatchTopicChannelBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1896513889)
@GeneratedGraphQL
public final class GraphQLWatchTopicChannel extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLWatchTopicChannel(final int i, @Nullable final int[] iArr) {
    // Passes both arguments to BaseModelWithTree unchanged, and the array may be null; @DoNotStrip
    // marks the constructor to be kept by the code shrinker.
    super(i, iArr);
  }

  @Override
  public final BaseModelWithTree freezeTree() {
    GraphQLModelHelper builder = new WatchTopicChannelBuilder(isValidGraphServicesJNIModel() ? this : null);
    builder.prepareForBuild();
    return GraphQLModelHelper.buildFrozenModel(builder, GraphQLWatchTopicChannel.class, "WatchTopicChannel", -1896513889);
  }

  @Override
  public final BaseModelWithTree thawTree() {
    GraphQLModelHelper builder = new WatchTopicChannelBuilder(isValidGraphServicesJNIModel() ? this : null);
    builder.prepareForBuild();
    return GraphQLModelHelper.buildThawedModel(builder, GraphQLWatchTopicChannel.class, "WatchTopicChannel", -1896513889);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "WatchTopicChannel";
  }
}
