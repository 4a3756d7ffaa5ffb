/*
 * Holds a MediaEffectCustomFontResourceConnection model and makes copies of it. Both copy methods
 * create a MediaEffectCustomFontResourceConnectionTreeBuilder and finish it without adding fields.
 * They then pass it, with a literal type name and the @ModelIdentity tag, to a GraphQLModelHelper
 * build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.MediaEffectCustomFontResourceConnectionTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1823386666)
public final class GraphQLMediaEffectCustomFontResourceConnection extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLMediaEffectCustomFontResourceConnection(int identity, @Nullable int[] data) {
    super(identity, data);
  }

  // Generated implementation of copyWithTree
  @Override
  public final BaseModelWithTree copyWithTree() {
    // The ternary picks the builder's source: this model when isValidGraphServicesJNIModel()
    // holds, and null when it does not.
    GraphQLMediaEffectCustomFontResourceConnection asParam = isValidGraphServicesJNIModel() ? this : null;
    MediaEffectCustomFontResourceConnectionTreeBuilder builder = new MediaEffectCustomFontResourceConnectionTreeBuilder(asParam);
    builder.finish();
    // The literal name and tag here must agree with getTypeName and the typeTag annotation;
    // changing only one of them would let them drift apart.
    return GraphQLModelHelper.buildCopy(builder, GraphQLMediaEffectCustomFontResourceConnection.class, "MediaEffectCustomFontResourceConnection", 1823386666);
  }

  // Generated implementation of copyWithoutTree
  @Override
  public final BaseModelWithTree copyWithoutTree() {
    GraphQLMediaEffectCustomFontResourceConnection asParam = isValidGraphServicesJNIModel() ? this : null;
    MediaEffectCustomFontResourceConnectionTreeBuilder builder = new MediaEffectCustomFontResourceConnectionTreeBuilder(asParam);
    builder.finish();
    return GraphQLModelHelper.buildCopyWithoutTree(builder, GraphQLMediaEffectCustomFontResourceConnection.class, "MediaEffectCustomFontResourceConnection", 1823386666);
  }

  @ImmutableGetter
  @Override
  @Nullable
  public final String getTypeName() {
    // This is a constant, so unlike the resolver-based models it does not depend on
    // isValidGraphServicesJNIModel().
    return "MediaEffectCustomFontResourceConnection";
  }
}
