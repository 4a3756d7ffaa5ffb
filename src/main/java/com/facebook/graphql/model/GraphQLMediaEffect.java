/*
 * Holds a MediaEffect model, makes copies of it and reports its type name. Each copy method seeds
 * a MediaEffectTreeBuilder, reads the type name through resolveStringField with both the builder
 * and this model, asserts it and builds with or without a tree. getTypeName uses the base class
 * when the model passes isValidGraphServicesJNIModel() and otherwise calls ModelTypeNameResolver.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.MediaEffectTreeBuilder;
import X.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1174895752)
public final class GraphQLMediaEffect extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLMediaEffect(int identity, @Nullable int[] data) {
    super(identity, data);
  }

  // Generated implementation of copyWithTree
  @Override
  public final BaseModelWithTree copyWithTree() {
    GraphQLMediaEffect asParam = isValidGraphServicesJNIModel() ? this : null;
    MediaEffectTreeBuilder builder = new MediaEffectTreeBuilder(asParam);
    // Unlike MarketplacePhoto, this name lookup is given this model as well as the builder, and no
    // fields are added to the builder first.
    String typeName = GraphQLModelHelper.resolveStringField(builder, this);
    GraphQLAssertions.assertTypeName(typeName);
    return GraphQLModelHelper.buildCopy(builder, GraphQLMediaEffect.class, typeName, -1174895752);
  }

  // Generated implementation of copyWithoutTree
  @Override
  public final BaseModelWithTree copyWithoutTree() {
    GraphQLMediaEffect asParam = isValidGraphServicesJNIModel() ? this : null;
    MediaEffectTreeBuilder builder = new MediaEffectTreeBuilder(asParam);
    String typeName = GraphQLModelHelper.resolveStringField(builder, this);
    GraphQLAssertions.assertTypeName(typeName);
    return GraphQLModelHelper.buildCopyWithoutTree(builder, GraphQLMediaEffect.class, typeName, -1174895752);
  }

  @ImmutableGetter
  @Override
  @Nullable
  public final String getTypeName() {
    if (isValidGraphServicesJNIModel()) {
      return super.getTypeName();
    }
    return ModelTypeNameResolver.resolve(this);
  }
}
