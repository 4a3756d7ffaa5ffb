/*
 * Defines a generated model whose type name is read at runtime rather than fixed. Each copy method
 * builds a ConfigurationParameterContext from this model, or from null when the model is not a
 * valid native-backed one. It then asks GraphQLModelHelper.typeNameOfModel for the name, passing
 * both that context and this model, and checks the name is present. Only then does it build the
 * immutable or mutable copy with tag 343759518.
 */
package com.facebook.graphql.model;

import support.GraphQLAssertions;
import support.ModelTypeNameResolver;
import support.GraphQLModelHelper;
import support.ConfigurationParameterContext;
import support.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 343759518)
@GeneratedGraphQL
public final class GraphQLConfigurationParameter extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLConfigurationParameter(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree copyAsImmutable() {
    // The context gets null, not this, when the native-backed check fails.
    GraphQLConfigurationParameter graphQLConfigurationParameter = isValidGraphServicesJNIModel() ? this : null;
    ConfigurationParameterContext modelTreeContext = new ConfigurationParameterContext(graphQLConfigurationParameter);
    // The name lookup receives this model as well as the context, so this model reaches it even
    // when the context was built with null.
    String string = GraphQLModelHelper.typeNameOfModel(modelTreeContext, this);
    // The build is stopped if no name is found, although getTypeName may still return null.
    GraphQLAssertions.checkNotNull(string);
    // The tag equals the @ModelIdentity typeTag, and the name is whatever the lookup produced, not
    // a literal.
    return GraphQLModelHelper.buildImmutable(modelTreeContext, GraphQLConfigurationParameter.class, string, 343759518);
  }

  @Override
  public final BaseModelWithTree copyAsMutable() {
    GraphQLConfigurationParameter graphQLConfigurationParameter = isValidGraphServicesJNIModel() ? this : null;
    ConfigurationParameterContext modelTreeContext = new ConfigurationParameterContext(graphQLConfigurationParameter);
    String string = GraphQLModelHelper.typeNameOfModel(modelTreeContext, this);
    GraphQLAssertions.checkNotNull(string);
    return GraphQLModelHelper.buildMutable(modelTreeContext, GraphQLConfigurationParameter.class, string, 343759518);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // A valid native-backed model reads its name from the base class.
    if (isValidGraphServicesJNIModel()) {
      return super.getTypeName();
    }
    // Not backed by a native model: resolve the concrete type name from the model itself.
    return ModelTypeNameResolver.resolveTypeName(this);
  }
}
