/*
 * Defines a generated model with the fixed type name "ComposedEntityAtRange". Its mutable and
 * immutable copies are both built by GraphQLModelHelper from a ComposedEntityAtRangeContext taken
 * from this model.
 */
package com.facebook.graphql.model;

import support.GraphQLModelHelper;
import support.ComposedEntityAtRangeContext;
import support.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 233203638)
@GeneratedGraphQL
public final class GraphQLComposedEntityAtRange extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLComposedEntityAtRange(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree copyAsImmutable() {
    // The name and tag here equal getTypeName's result and the @ModelIdentity typeTag, and all
    // three must change together.
    return GraphQLModelHelper.buildImmutable(ComposedEntityAtRangeContext.fromModel(this), GraphQLComposedEntityAtRange.class, "ComposedEntityAtRange", 233203638);
  }

  @Override
  public final BaseModelWithTree copyAsMutable() {
    // Uses the same context, name and tag as copyAsImmutable and differs only in calling
    // buildMutable.
    return GraphQLModelHelper.buildMutable(ComposedEntityAtRangeContext.fromModel(this), GraphQLComposedEntityAtRange.class, "ComposedEntityAtRange", 233203638);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "ComposedEntityAtRange";
  }
}
