/*
 * Defines a generated model with the fixed type name "ContentWithUserSignalsQueryInfo". Each copy
 * method passes this model, or null when it is not a valid native-backed model, to a new
 * ContentWithUserSignalsQueryInfoBuilder. It calls copyFields on that builder and then has
 * GraphQLModelHelper build an immutable or mutable copy with tag -1213383187.
 */
package com.facebook.graphql.model;

import support.GraphQLModelHelper;
import support.ContentWithUserSignalsQueryInfoBuilder;
import support.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1213383187)
@GeneratedGraphQL
public final class GraphQLContentWithUserSignalsQueryInfo extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLContentWithUserSignalsQueryInfo(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree copyAsImmutable() {
    // The builder gets null instead of this whenever isValidGraphServicesJNIModel returns false.
    GraphQLContentWithUserSignalsQueryInfo graphQLContentWithUserSignalsQueryInfo = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper contentWithUserSignalsQueryInfoBuilder = new ContentWithUserSignalsQueryInfoBuilder(graphQLContentWithUserSignalsQueryInfo);
    // Must come before the build, which takes the builder as copyFields leaves it.
    contentWithUserSignalsQueryInfoBuilder.copyFields();
    return GraphQLModelHelper.buildImmutable(contentWithUserSignalsQueryInfoBuilder, GraphQLContentWithUserSignalsQueryInfo.class, "ContentWithUserSignalsQueryInfo", -1213383187);
  }

  @Override
  public final BaseModelWithTree copyAsMutable() {
    // Repeats the source choice of copyAsImmutable, so both copy paths start from the same input.
    GraphQLContentWithUserSignalsQueryInfo graphQLContentWithUserSignalsQueryInfo = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper contentWithUserSignalsQueryInfoBuilder = new ContentWithUserSignalsQueryInfoBuilder(graphQLContentWithUserSignalsQueryInfo);
    contentWithUserSignalsQueryInfoBuilder.copyFields();
    // The name and tag equal the literals in getTypeName and @ModelIdentity.
    return GraphQLModelHelper.buildMutable(contentWithUserSignalsQueryInfoBuilder, GraphQLContentWithUserSignalsQueryInfo.class, "ContentWithUserSignalsQueryInfo", -1213383187);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "ContentWithUserSignalsQueryInfo";
  }
}
