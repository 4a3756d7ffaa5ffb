/*
 * Converts a FrameImageAssetSize model into an immutable or mutable tree. Each conversion seeds a
 * builder with this model when isValidGraphServicesJNIModel() is true, or with null otherwise,
 * calls finishBuild, and hands the builder to GraphQLModelHelper with this class, the type name
 * and the tag 1246292818 from @ModelIdentity.
 */
package com.facebook.graphql.model;

import support.FrameImageAssetSizeBuilder;
import support.GraphQLModel;
import support.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1246292818)
public final class GraphQLFrameImageAssetSize extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFrameImageAssetSize(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableTree() {
    GraphQLModelHelper frameImageAssetSizeBuilder =
        new FrameImageAssetSizeBuilder(isValidGraphServicesJNIModel() ? this : null);
    // The builder is finished before it is built from, and no populate helper runs between
    // construction and this call.
    frameImageAssetSizeBuilder.finishBuild();
    return GraphQLModelHelper.buildImmutableTree(frameImageAssetSizeBuilder, GraphQLFrameImageAssetSize.class, "FrameImageAssetSize", 1246292818);
  }

  @Override
  public final BaseModelWithTree toMutableTree() {
    // Same steps as toImmutableTree; the class, type name and tag must match the other method and
    // getTypeName.
    GraphQLModelHelper frameImageAssetSizeBuilder =
        new FrameImageAssetSizeBuilder(isValidGraphServicesJNIModel() ? this : null);
    frameImageAssetSizeBuilder.finishBuild();
    return GraphQLModelHelper.buildMutableTree(frameImageAssetSizeBuilder, GraphQLFrameImageAssetSize.class, "FrameImageAssetSize", 1246292818);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FrameImageAssetSize";
  }

}
