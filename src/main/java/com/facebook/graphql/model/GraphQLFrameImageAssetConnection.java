/*
 * Converts a FrameImageAssetConnection model into an immutable or mutable tree. Each conversion
 * seeds a builder with this model when isValidGraphServicesJNIModel() is true, or with null
 * otherwise, finishes it, and builds with the tag -247538251 from @ModelIdentity. Unlike the
 * FollowUpFeedUnits connection, this class calls no populateEdges or populateConnection, so the
 * builder gets nothing beyond its constructor argument.
 */
package com.facebook.graphql.model;

import support.FrameImageAssetConnectionBuilder;
import support.GraphQLModel;
import support.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -247538251)
public final class GraphQLFrameImageAssetConnection extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFrameImageAssetConnection(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableTree() {
    GraphQLModelHelper frameImageAssetConnectionBuilder =
        new FrameImageAssetConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
    // finishBuild must run before the builder is passed to the build helper.
    frameImageAssetConnectionBuilder.finishBuild();
    return GraphQLModelHelper.buildImmutableTree(frameImageAssetConnectionBuilder, GraphQLFrameImageAssetConnection.class, "FrameImageAssetConnection", -247538251);
  }

  @Override
  public final BaseModelWithTree toMutableTree() {
    // Repeats toImmutableTree with buildMutableTree; keep the class, name and tag in step with it.
    GraphQLModelHelper frameImageAssetConnectionBuilder =
        new FrameImageAssetConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
    frameImageAssetConnectionBuilder.finishBuild();
    return GraphQLModelHelper.buildMutableTree(frameImageAssetConnectionBuilder, GraphQLFrameImageAssetConnection.class, "FrameImageAssetConnection", -247538251);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FrameImageAssetConnection";
  }

}
