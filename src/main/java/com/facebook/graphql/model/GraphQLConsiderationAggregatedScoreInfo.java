/*
 * Defines a generated model with the fixed type name "ConsiderationAggregatedScoreInfo". Both
 * copies come from GraphQLModelHelper, built from a ConsiderationScoreContext taken from this
 * model.
 */
package com.facebook.graphql.model;

import support.GraphQLModelHelper;
import support.ConsiderationScoreContext;
import support.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1109976308)
@GeneratedGraphQL
public final class GraphQLConsiderationAggregatedScoreInfo extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLConsiderationAggregatedScoreInfo(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree copyAsImmutable() {
    // The name and the tag -1109976308 repeat getTypeName and the @ModelIdentity typeTag, and all
    // three must change together.
    return GraphQLModelHelper.buildImmutable(ConsiderationScoreContext.fromModel(this), GraphQLConsiderationAggregatedScoreInfo.class, "ConsiderationAggregatedScoreInfo", -1109976308);
  }

  @Override
  public final BaseModelWithTree copyAsMutable() {
    // Uses the same context, name and tag as copyAsImmutable, with buildMutable in place of
    // buildImmutable.
    return GraphQLModelHelper.buildMutable(ConsiderationScoreContext.fromModel(this), GraphQLConsiderationAggregatedScoreInfo.class, "ConsiderationAggregatedScoreInfo", -1109976308);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "ConsiderationAggregatedScoreInfo";
  }
}
