/*
 * Holds a MediaEffectCustomFontResource model and makes copies of it. Each copy method seeds a
 * MediaEffectCustomFontResourceTreeBuilder with this model or null, calls finish() with no field
 * added, and builds. The fixed name and tag it uses match getTypeName and @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.MediaEffectCustomFontResourceTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 254331998)
public final class GraphQLMediaEffectCustomFontResource extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLMediaEffectCustomFontResource(int identity, @Nullable int[] data) {
    super(identity, data);
  }

  // Generated implementation of copyWithTree
  @Override
  public final BaseModelWithTree copyWithTree() {
    // This model is the builder's source only if isValidGraphServicesJNIModel() returns true; a
    // model that fails the check is copied from a null source.
    GraphQLMediaEffectCustomFontResource asParam = isValidGraphServicesJNIModel() ? this : null;
    MediaEffectCustomFontResourceTreeBuilder builder = new MediaEffectCustomFontResourceTreeBuilder(asParam);
    builder.finish();
    return GraphQLModelHelper.buildCopy(builder, GraphQLMediaEffectCustomFontResource.class, "MediaEffectCustomFontResource", 254331998);
  }

  // Generated implementation of copyWithoutTree
  @Override
  public final BaseModelWithTree copyWithoutTree() {
    GraphQLMediaEffectCustomFontResource asParam = isValidGraphServicesJNIModel() ? this : null;
    MediaEffectCustomFontResourceTreeBuilder builder = new MediaEffectCustomFontResourceTreeBuilder(asParam);
    builder.finish();
    // Only this build call differs from copyWithTree; the builder setup above it is identical.
    return GraphQLModelHelper.buildCopyWithoutTree(builder, GraphQLMediaEffectCustomFontResource.class, "MediaEffectCustomFontResource", 254331998);
  }

  @ImmutableGetter
  @Override
  @Nullable
  public final String getTypeName() {
    return "MediaEffectCustomFontResource";
  }
}
