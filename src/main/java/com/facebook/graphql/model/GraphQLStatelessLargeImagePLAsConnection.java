/*
 * Converts a StatelessLargeImagePLAsConnection model, which is backed by a tree, into an immutable
 * or a mutable copy. Both methods seed a StatelessLargeImagePLAsConnectionBuilder with this object
 * only when isValidGraphServicesJNIModel() holds, and with null otherwise. They call prepareBuild,
 * then pass the builder to the matching GraphQLModelHelper build method with this class, the type
 * name and the ModelIdentity tag. No fields are copied explicitly before building.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.StatelessLargeImagePLAsConnectionBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1500821413)
@GeneratedGraphQL
public final class GraphQLStatelessLargeImagePLAsConnection extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLStatelessLargeImagePLAsConnection(int typeTag, @Nullable int[] fieldKeys) {
    // Forwards the type tag and the nullable field key array unchanged to BaseModelWithTree.
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutable() {
    // A model that fails the validity check hands the builder null, so the builder starts without
    // this object as its source.
    GraphQLModelHelper graphQlModelHelper = new StatelessLargeImagePLAsConnectionBuilder(!isValidGraphServicesJNIModel() ? null : this);
    graphQlModelHelper.prepareBuild();
    // The tag passed here equals the ModelIdentity tag on the class, and the name equals the one
    // getTypeName returns.
    return GraphQLModelHelper.buildImmutable(graphQlModelHelper, GraphQLStatelessLargeImagePLAsConnection.class, "StatelessLargeImagePLAsConnection", -1500821413);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    GraphQLModelHelper graphQlModelHelper = new StatelessLargeImagePLAsConnectionBuilder(!isValidGraphServicesJNIModel() ? null : this);
    graphQlModelHelper.prepareBuild();
    // Same steps as toImmutable; only the build method differs.
    return GraphQLModelHelper.buildMutable(graphQlModelHelper, GraphQLStatelessLargeImagePLAsConnection.class, "StatelessLargeImagePLAsConnection", -1500821413);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // A fixed name, identical to the string passed to both build calls.
    return "StatelessLargeImagePLAsConnection";
  }
}
