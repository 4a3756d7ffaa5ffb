/*
 * Converts a FrameImageAsset model into an immutable or mutable tree. Each conversion seeds a
 * builder with this model when isValidGraphServicesJNIModel() is true, or with null otherwise,
 * finishes it, and passes it to GraphQLModelHelper with this class, the type name and the tag
 * 1721555588 that matches @ModelIdentity.
 */
package com.facebook.graphql.model;

import support.FrameImageAssetBuilder;
import support.GraphQLModel;
import support.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1721555588)
public final class GraphQLFrameImageAsset extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFrameImageAsset(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableTree() {
    GraphQLModelHelper frameImageAssetBuilder =
        new FrameImageAssetBuilder(isValidGraphServicesJNIModel() ? this : null);
    // The builder is finished before the build helper receives it, and nothing is populated into
    // it first.
    frameImageAssetBuilder.finishBuild();
    return GraphQLModelHelper.buildImmutableTree(frameImageAssetBuilder, GraphQLFrameImageAsset.class, "FrameImageAsset", 1721555588);
  }

  @Override
  public final BaseModelWithTree toMutableTree() {
    // Same steps as toImmutableTree, so the class, name and tag must stay identical in both
    // methods.
    GraphQLModelHelper frameImageAssetBuilder =
        new FrameImageAssetBuilder(isValidGraphServicesJNIModel() ? this : null);
    frameImageAssetBuilder.finishBuild();
    return GraphQLModelHelper.buildMutableTree(frameImageAssetBuilder, GraphQLFrameImageAsset.class, "FrameImageAsset", 1721555588);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FrameImageAsset";
  }

}
