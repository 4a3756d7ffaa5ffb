/*
 * Holds a MediaEffectCustomFontResourceEdge model and makes copies of it. Each copy method seeds a
 * MediaEffectCustomFontResourceEdgeTreeBuilder, calls finish() and hands it to buildCopy or
 * buildCopyWithoutTree with the same name and tag. No field is copied by hand.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.MediaEffectCustomFontResourceEdgeTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 559498676)
public final class GraphQLMediaEffectCustomFontResourceEdge extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLMediaEffectCustomFontResourceEdge(int identity, @Nullable int[] data) {
    super(identity, data);
  }

  // Generated implementation of copyWithTree
  @Override
  public final BaseModelWithTree copyWithTree() {
    // A model that fails isValidGraphServicesJNIModel() is not passed to the builder; null is
    // passed in its place.
    GraphQLMediaEffectCustomFontResourceEdge asParam = isValidGraphServicesJNIModel() ? this : null;
    MediaEffectCustomFontResourceEdgeTreeBuilder builder = new MediaEffectCustomFontResourceEdgeTreeBuilder(asParam);
    // finish() is the only call made on the builder between its creation and the build call.
    builder.finish();
    return GraphQLModelHelper.buildCopy(builder, GraphQLMediaEffectCustomFontResourceEdge.class, "MediaEffectCustomFontResourceEdge", 559498676);
  }

  // Generated implementation of copyWithoutTree
  @Override
  public final BaseModelWithTree copyWithoutTree() {
    GraphQLMediaEffectCustomFontResourceEdge asParam = isValidGraphServicesJNIModel() ? this : null;
    MediaEffectCustomFontResourceEdgeTreeBuilder builder = new MediaEffectCustomFontResourceEdgeTreeBuilder(asParam);
    builder.finish();
    return GraphQLModelHelper.buildCopyWithoutTree(builder, GraphQLMediaEffectCustomFontResourceEdge.class, "MediaEffectCustomFontResourceEdge", 559498676);
  }

  @ImmutableGetter
  @Override
  @Nullable
  public final String getTypeName() {
    // This is returned without checking isValidGraphServicesJNIModel(), so every instance reports
    // the same name.
    return "MediaEffectCustomFontResourceEdge";
  }
}
