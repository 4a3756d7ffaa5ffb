/*
 * Converts a FrameDynamicClientTextAsset model into an immutable or mutable tree. Each conversion
 * seeds a fresh builder with this model when isValidGraphServicesJNIModel() is true, or with null
 * otherwise, finishes it, and hands it to GraphQLModelHelper with this class, the type name and
 * the tag -722171725 from @ModelIdentity. The two methods share no state, and each one makes its
 * own builder.
 */
package com.facebook.graphql.model;

import support.FrameDynamicClientTextAssetBuilder;
import support.GraphQLModel;
import support.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -722171725)
public final class GraphQLFrameDynamicClientTextAsset extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFrameDynamicClientTextAsset(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableTree() {
    GraphQLModelHelper frameDynamicClientTextAssetBuilder =
        new FrameDynamicClientTextAssetBuilder(isValidGraphServicesJNIModel() ? this : null);
    // finishBuild precedes the build call in both conversions, and no fields are populated between
    // construction and finishing.
    frameDynamicClientTextAssetBuilder.finishBuild();
    return GraphQLModelHelper.buildImmutableTree(frameDynamicClientTextAssetBuilder, GraphQLFrameDynamicClientTextAsset.class, "FrameDynamicClientTextAsset", -722171725);
  }

  @Override
  public final BaseModelWithTree toMutableTree() {
    // Same steps as toImmutableTree, ending in buildMutableTree, with identical class, name and
    // tag arguments.
    GraphQLModelHelper frameDynamicClientTextAssetBuilder =
        new FrameDynamicClientTextAssetBuilder(isValidGraphServicesJNIModel() ? this : null);
    frameDynamicClientTextAssetBuilder.finishBuild();
    return GraphQLModelHelper.buildMutableTree(frameDynamicClientTextAssetBuilder, GraphQLFrameDynamicClientTextAsset.class, "FrameDynamicClientTextAsset", -722171725);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FrameDynamicClientTextAsset";
  }

}
