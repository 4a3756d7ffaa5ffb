/*
 * Produces frozen and thawed copies of a WatchInterest model. Each of freezeTree and thawTree
 * fills a new builder with one long field read from this model and calls prepareForBuild. It then
 * builds through GraphQLModelHelper with the class, the type name and the @ModelIdentity tag
 * 1798702935.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.WatchInterestBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1798702935)
@GeneratedGraphQL
public final class GraphQLWatchInterest extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLWatchInterest(final int i, @Nullable final int[] iArr) {
    super(i, iArr);
  }

  @Override
  public final BaseModelWithTree freezeTree() {
    GraphQLModelHelper builder = new WatchInterestBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyLongField(builder, this, -1681360480);
    // Field copies go before this call and the build goes after it, and thawTree keeps the same
    // order.
    builder.prepareForBuild();
    return GraphQLModelHelper.buildFrozenModel(builder, GraphQLWatchInterest.class, "WatchInterest", 1798702935);
  }

  @Override
  public final BaseModelWithTree thawTree() {
    GraphQLModelHelper builder = new WatchInterestBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyLongField(builder, this, -1681360480);
    builder.prepareForBuild();
    return GraphQLModelHelper.buildThawedModel(builder, GraphQLWatchInterest.class, "WatchInterest", 1798702935);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Matches the type name passed to both build calls.
    return "WatchInterest";
  }
}
