/*
 * Holds a MaskEffect model and makes copies of it. Neither copy method adds a field by hand: each
 * seeds a MaskEffectTreeBuilder, calls finish() and builds. The only input given to the builder
 * here is its constructor argument.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.MaskEffectTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -513085292)
public final class GraphQLMaskEffect extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLMaskEffect(int identity, @Nullable int[] data) {
    super(identity, data);
  }

  // Generated implementation of copyWithTree
  @Override
  public final BaseModelWithTree copyWithTree() {
    // The builder gets this model as its source only when isValidGraphServicesJNIModel() is true,
    // and null otherwise.
    GraphQLMaskEffect asParam = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper builder = new MaskEffectTreeBuilder(asParam);
    // As in the other finish()-based copies in this package, finish() comes before the build call,
    // and no field is added in between.
    builder.finish();
    return GraphQLModelHelper.buildCopy(builder, GraphQLMaskEffect.class, "MaskEffect", -513085292);
  }

  // Generated implementation of copyWithoutTree
  @Override
  public final BaseModelWithTree copyWithoutTree() {
    GraphQLMaskEffect asParam = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper builder = new MaskEffectTreeBuilder(asParam);
    builder.finish();
    return GraphQLModelHelper.buildCopyWithoutTree(builder, GraphQLMaskEffect.class, "MaskEffect", -513085292);
  }

  @ImmutableGetter
  @Override
  @Nullable
  public final String getTypeName() {
    return "MaskEffect";
  }
}
