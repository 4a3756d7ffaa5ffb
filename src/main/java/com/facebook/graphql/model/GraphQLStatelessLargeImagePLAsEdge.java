/*
 * Converts a StatelessLargeImagePLAsEdge model into an immutable or a mutable copy through
 * StatelessLargeImagePLAsEdgeBuilder. The builder is seeded with this object when
 * isValidGraphServicesJNIModel() holds, and with null otherwise. The methods then call
 * prepareBuild and build with the fixed type name and the ModelIdentity tag. Neither conversion
 * copies any field explicitly.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.StatelessLargeImagePLAsEdgeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1388660375)
@GeneratedGraphQL
public final class GraphQLStatelessLargeImagePLAsEdge extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLStatelessLargeImagePLAsEdge(int typeTag, @Nullable int[] fieldKeys) {
    // Passes the type tag and the optional field keys straight to the base class.
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutable() {
    // When the validity check fails, null is passed instead of this object.
    GraphQLModelHelper graphQlModelHelper = new StatelessLargeImagePLAsEdgeBuilder(!isValidGraphServicesJNIModel() ? null : this);
    graphQlModelHelper.prepareBuild();
    return GraphQLModelHelper.buildImmutable(graphQlModelHelper, GraphQLStatelessLargeImagePLAsEdge.class, "StatelessLargeImagePLAsEdge", 1388660375);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    GraphQLModelHelper graphQlModelHelper = new StatelessLargeImagePLAsEdgeBuilder(!isValidGraphServicesJNIModel() ? null : this);
    graphQlModelHelper.prepareBuild();
    // Uses the same name and tag as toImmutable so that both copies identify as the same type.
    return GraphQLModelHelper.buildMutable(graphQlModelHelper, GraphQLStatelessLargeImagePLAsEdge.class, "StatelessLargeImagePLAsEdge", 1388660375);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "StatelessLargeImagePLAsEdge";
  }
}
