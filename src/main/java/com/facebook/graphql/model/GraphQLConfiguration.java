/*
 * Defines a generated model with the fixed type name "Configuration". Each copy method wraps this
 * model, or null if it is not a valid native-backed model, in a ConfigurationBuilder and calls
 * copyFields. It then has GraphQLModelHelper build an immutable or mutable copy tagged 625959973.
 */
package com.facebook.graphql.model;

import support.GraphQLModelHelper;
import support.ConfigurationBuilder;
import support.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 625959973)
@GeneratedGraphQL
public final class GraphQLConfiguration extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLConfiguration(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree copyAsImmutable() {
    // The check decides whether the builder sees this model or null.
    GraphQLConfiguration graphQLConfiguration = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper configurationBuilder = new ConfigurationBuilder(graphQLConfiguration);
    // The build that follows depends on this step having already run on the builder.
    configurationBuilder.copyFields();
    return GraphQLModelHelper.buildImmutable(configurationBuilder, GraphQLConfiguration.class, "Configuration", 625959973);
  }

  @Override
  public final BaseModelWithTree copyAsMutable() {
    GraphQLConfiguration graphQLConfiguration = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper configurationBuilder = new ConfigurationBuilder(graphQLConfiguration);
    configurationBuilder.copyFields();
    // The name and tag match getTypeName and @ModelIdentity, as in copyAsImmutable.
    return GraphQLModelHelper.buildMutable(configurationBuilder, GraphQLConfiguration.class, "Configuration", 625959973);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "Configuration";
  }
}
