/*
 * Converts a FrameAssetAnchoring model into an immutable or mutable tree. Each conversion creates
 * a builder seeded with this model when isValidGraphServicesJNIModel() is true, or with null
 * otherwise, calls finishBuild, and passes it to GraphQLModelHelper with the type name and the tag
 * 842021112 from @ModelIdentity. No populate helper is called, so the builder holds only what its
 * constructor took.
 */
package com.facebook.graphql.model;

import support.FrameAssetAnchoringBuilder;
import support.GraphQLModel;
import support.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 842021112)
public final class GraphQLFrameAssetAnchoring extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFrameAssetAnchoring(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableTree() {
    GraphQLModelHelper frameAssetAnchoringBuilder =
        new FrameAssetAnchoringBuilder(isValidGraphServicesJNIModel() ? this : null);
    // The builder must be finished before it is passed to the build helper.
    frameAssetAnchoringBuilder.finishBuild();
    return GraphQLModelHelper.buildImmutableTree(frameAssetAnchoringBuilder, GraphQLFrameAssetAnchoring.class, "FrameAssetAnchoring", 842021112);
  }

  @Override
  public final BaseModelWithTree toMutableTree() {
    // Mirrors toImmutableTree step for step; only the helper that builds the tree differs.
    GraphQLModelHelper frameAssetAnchoringBuilder =
        new FrameAssetAnchoringBuilder(isValidGraphServicesJNIModel() ? this : null);
    frameAssetAnchoringBuilder.finishBuild();
    return GraphQLModelHelper.buildMutableTree(frameAssetAnchoringBuilder, GraphQLFrameAssetAnchoring.class, "FrameAssetAnchoring", 842021112);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FrameAssetAnchoring";
  }

}
