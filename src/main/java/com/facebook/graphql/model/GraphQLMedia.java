/*
 * Holds a Media model, makes copies of it and reports its type name. Both copy methods get a
 * builder from MediaTreeBuilder.create(this), read the type name back from it, assert it and
 * build. getTypeName uses the base class for models that pass isValidGraphServicesJNIModel() and
 * ModelTypeNameResolver for the rest.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.MediaTreeBuilder;
import X.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 995505444)
public final class GraphQLMedia extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLMedia(int identity, @Nullable int[] data) {
    super(identity, data);
  }

  // Generated implementation of copyWithTree
  @Override
  public final BaseModelWithTree copyWithTree() {
    // create(this) replaces the seed-and-fill steps used in other copies, so this method adds no
    // fields itself.
    MediaTreeBuilder builder = MediaTreeBuilder.create(this);
    // The name comes from the builder, not a literal, and assertTypeName checks it before the
    // build call uses it.
    String typeName = GraphQLModelHelper.resolveTypeName(builder);
    GraphQLAssertions.assertTypeName(typeName);
    return GraphQLModelHelper.buildCopy(builder, GraphQLMedia.class, typeName, 995505444);
  }

  // Generated implementation of copyWithoutTree
  @Override
  public final BaseModelWithTree copyWithoutTree() {
    MediaTreeBuilder builder = MediaTreeBuilder.create(this);
    String typeName = GraphQLModelHelper.resolveTypeName(builder);
    GraphQLAssertions.assertTypeName(typeName);
    return GraphQLModelHelper.buildCopyWithoutTree(builder, GraphQLMedia.class, typeName, 995505444);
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
