/*
 * Defines a generated model with the fixed type name "ConfigurationParameterSet". Each copy method
 * builds a ConfigurationParameterSetBuilder from this model, or from null when it is not a valid
 * native-backed model. It calls copyFields on the builder and then passes it to
 * GraphQLModelHelper, which builds an immutable or mutable copy tagged -1791841232.
 */
package com.facebook.graphql.model;

import support.GraphQLModelHelper;
import support.ConfigurationParameterSetBuilder;
import support.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1791841232)
@GeneratedGraphQL
public final class GraphQLConfigurationParameterSet extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLConfigurationParameterSet(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree copyAsImmutable() {
    // Any model that fails isValidGraphServicesJNIModel is replaced by null before it reaches the
    // builder.
    GraphQLConfigurationParameterSet graphQLConfigurationParameterSet = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper configurationParameterSetBuilder = new ConfigurationParameterSetBuilder(graphQLConfigurationParameterSet);
    // Runs before the build, which reads the builder in the state this call leaves it.
    configurationParameterSetBuilder.copyFields();
    return GraphQLModelHelper.buildImmutable(configurationParameterSetBuilder, GraphQLConfigurationParameterSet.class, "ConfigurationParameterSet", -1791841232);
  }

  @Override
  public final BaseModelWithTree copyAsMutable() {
    GraphQLConfigurationParameterSet graphQLConfigurationParameterSet = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper configurationParameterSetBuilder = new ConfigurationParameterSetBuilder(graphQLConfigurationParameterSet);
    configurationParameterSetBuilder.copyFields();
    // The same name and tag as copyAsImmutable, which also match getTypeName and @ModelIdentity.
    return GraphQLModelHelper.buildMutable(configurationParameterSetBuilder, GraphQLConfigurationParameterSet.class, "ConfigurationParameterSet", -1791841232);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "ConfigurationParameterSet";
  }
}
