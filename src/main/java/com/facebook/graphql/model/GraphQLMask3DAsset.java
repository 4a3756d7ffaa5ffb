/*
 * Holds a Mask3DAsset model and makes copies of it. Each copy method seeds a
 * Mask3DAssetTreeBuilder, adds the root data and one child field from this model, then builds with
 * a fixed name and tag. The two methods differ only in the final build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.Mask3DAssetTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1683307369)
public final class GraphQLMask3DAsset extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLMask3DAsset(int identity, @Nullable int[] data) {
    super(identity, data);
  }

  // Generated implementation of copyWithTree
  @Override
  public final BaseModelWithTree copyWithTree() {
    GraphQLMask3DAsset asParam = isValidGraphServicesJNIModel() ? this : null;
    Mask3DAssetTreeBuilder builder = new Mask3DAssetTreeBuilder(asParam);
    // Root data is added before the child field, and both are on the builder before the build call
    // reads it.
    GraphQLModelHelper.addRoot(builder, this);
    GraphQLModelHelper.addChildField(builder, this, 116076);
    return GraphQLModelHelper.buildCopy(builder, GraphQLMask3DAsset.class, "Mask3DAsset", -1683307369);
  }

  // Generated implementation of copyWithoutTree
  @Override
  public final BaseModelWithTree copyWithoutTree() {
    GraphQLMask3DAsset asParam = isValidGraphServicesJNIModel() ? this : null;
    Mask3DAssetTreeBuilder builder = new Mask3DAssetTreeBuilder(asParam);
    GraphQLModelHelper.addRoot(builder, this);
    GraphQLModelHelper.addChildField(builder, this, 116076);
    return GraphQLModelHelper.buildCopyWithoutTree(builder, GraphQLMask3DAsset.class, "Mask3DAsset", -1683307369);
  }

  @ImmutableGetter
  @Override
  @Nullable
  public final String getTypeName() {
    // This fixed name matches the one passed to both build calls and does not depend on
    // isValidGraphServicesJNIModel().
    return "Mask3DAsset";
  }
}
