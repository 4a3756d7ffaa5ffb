/*
 * Builds frozen and thawed copies of a WithTagsConnection model. Both methods copy a single list
 * field of GraphQLActor models from this model into a fresh builder. They pass it, with the class,
 * the type name and tag 78437685, to GraphQLModelHelper's frozen or thawed build.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.WithTagsConnectionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 78437685)
@GeneratedGraphQL
public final class GraphQLWithTagsConnection extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLWithTagsConnection(final int i, @Nullable final int[] iArr) {
    super(i, iArr);
  }

  @Override
  public final BaseModelWithTree freezeTree() {
    // When isValidGraphServicesJNIModel() is false the builder is created with null, so the list
    // copied on the next line is the only field taken from this model explicitly.
    WithTagsConnectionBuilder builder = new WithTagsConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyModelListField(builder, this, GraphQLActor.class, 104993457, 482887193);
    return GraphQLModelHelper.buildFrozenModel(builder, GraphQLWithTagsConnection.class, "WithTagsConnection", 78437685);
  }

  @Override
  public final BaseModelWithTree thawTree() {
    WithTagsConnectionBuilder builder = new WithTagsConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyModelListField(builder, this, GraphQLActor.class, 104993457, 482887193);
    return GraphQLModelHelper.buildThawedModel(builder, GraphQLWithTagsConnection.class, "WithTagsConnection", 78437685);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // The same string the build calls use.
    return "WithTagsConnection";
  }
}
