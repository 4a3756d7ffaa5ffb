/*
 * Converts a StoriesTrayToBucketsConnection model into an immutable or a mutable copy. Each method
 * seeds StoriesTrayToBucketsConnectionBuilder with this object only when
 * isValidGraphServicesJNIModel() holds. It then copies one list field whose items are
 * GraphQLStoriesTrayToBucketsEdge models, and builds with the fixed name and the ModelIdentity
 * tag. Neither method calls prepareBuild before the build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.StoriesTrayToBucketsConnectionBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 434430183)
@GeneratedGraphQL
public final class GraphQLStoriesTrayToBucketsConnection extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLStoriesTrayToBucketsConnection(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutable() {
    // A model that fails the validity check seeds the builder with null, so the list arrives only
    // through the copy below.
    GraphQLModelHelper graphQlModelHelper = new StoriesTrayToBucketsConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
    // Copies the list as GraphQLStoriesTrayToBucketsEdge items; the element class and both integer
    // keys must match those in toMutable.
    GraphQLModelHelper.copyModelListField(graphQlModelHelper, this, GraphQLStoriesTrayToBucketsEdge.class, 96356950, -9123614);
    return GraphQLModelHelper.buildImmutable(graphQlModelHelper, GraphQLStoriesTrayToBucketsConnection.class, "StoriesTrayToBucketsConnection", 434430183);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    GraphQLModelHelper graphQlModelHelper = new StoriesTrayToBucketsConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
    // Identical to the copy in toImmutable, so both forms carry the same edge list.
    GraphQLModelHelper.copyModelListField(graphQlModelHelper, this, GraphQLStoriesTrayToBucketsEdge.class, 96356950, -9123614);
    return GraphQLModelHelper.buildMutable(graphQlModelHelper, GraphQLStoriesTrayToBucketsConnection.class, "StoriesTrayToBucketsConnection", 434430183);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // A fixed name, equal to the one passed to both build calls.
    return "StoriesTrayToBucketsConnection";
  }
}
