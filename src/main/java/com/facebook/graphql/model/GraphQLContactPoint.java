/*
 * Defines a generated model whose type name is read at runtime. Each copy method builds a
 * ContactPointContext from this model, or from null if the model is not a valid native-backed one.
 * It then looks up the name through GraphQLModelHelper.typeNameOfModel, passing both the context
 * and this model, and checks the name is present. After that it builds an immutable or mutable
 * copy tagged 445507849.
 */
package com.facebook.graphql.model;

import support.GraphQLAssertions;
import support.ModelTypeNameResolver;
import support.GraphQLModelHelper;
import support.ContactPointContext;
import support.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 445507849)
@GeneratedGraphQL
public final class GraphQLContactPoint extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLContactPoint(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree copyAsImmutable() {
    // When the native-backed check fails, the context is constructed with null.
    GraphQLContactPoint graphQLContactPoint = isValidGraphServicesJNIModel() ? this : null;
    ContactPointContext modelTreeContext = new ContactPointContext(graphQLContactPoint);
    // This model is passed alongside the context, so the lookup has it even when the context holds
    // null.
    String string = GraphQLModelHelper.typeNameOfModel(modelTreeContext, this);
    // No copy is built without a name, while getTypeName itself may return null.
    GraphQLAssertions.checkNotNull(string);
    return GraphQLModelHelper.buildImmutable(modelTreeContext, GraphQLContactPoint.class, string, 445507849);
  }

  @Override
  public final BaseModelWithTree copyAsMutable() {
    GraphQLContactPoint graphQLContactPoint = isValidGraphServicesJNIModel() ? this : null;
    ContactPointContext modelTreeContext = new ContactPointContext(graphQLContactPoint);
    String string = GraphQLModelHelper.typeNameOfModel(modelTreeContext, this);
    GraphQLAssertions.checkNotNull(string);
    // The name comes from the lookup, not a literal, and the tag matches @ModelIdentity.
    return GraphQLModelHelper.buildMutable(modelTreeContext, GraphQLContactPoint.class, string, 445507849);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Valid native-backed models defer to the base class for their name.
    if (isValidGraphServicesJNIModel()) {
      return super.getTypeName();
    }
    // Not backed by a native model: resolve the concrete type name from the model itself.
    return ModelTypeNameResolver.resolveTypeName(this);
  }
}
