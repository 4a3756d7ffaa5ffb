/*
 * Converts a FrameTextAsset model into an immutable or mutable tree. Each conversion seeds a
 * builder with this model when isValidGraphServicesJNIModel() is true, or with null otherwise,
 * finishes it, and passes it to GraphQLModelHelper with this class, the type name and the tag
 * -59215711 from @ModelIdentity.
 */
package com.facebook.graphql.model;

import support.FrameTextAssetBuilder;
import support.GraphQLModel;
import support.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -59215711)
public final class GraphQLFrameTextAsset extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFrameTextAsset(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableTree() {
    GraphQLModelHelper frameTextAssetBuilder =
        new FrameTextAssetBuilder(isValidGraphServicesJNIModel() ? this : null);
    // finishBuild runs before the build helper reads the builder, and no fields are populated
    // first.
    frameTextAssetBuilder.finishBuild();
    return GraphQLModelHelper.buildImmutableTree(frameTextAssetBuilder, GraphQLFrameTextAsset.class, "FrameTextAsset", -59215711);
  }

  @Override
  public final BaseModelWithTree toMutableTree() {
    // Same steps as toImmutableTree ending in buildMutableTree, so the class, name and tag must
    // stay identical across both methods and getTypeName.
    GraphQLModelHelper frameTextAssetBuilder =
        new FrameTextAssetBuilder(isValidGraphServicesJNIModel() ? this : null);
    frameTextAssetBuilder.finishBuild();
    return GraphQLModelHelper.buildMutableTree(frameTextAssetBuilder, GraphQLFrameTextAsset.class, "FrameTextAsset", -59215711);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FrameTextAsset";
  }

}
