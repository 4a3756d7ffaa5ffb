/*
 * Holds a MediaEffectInstruction model and makes copies of it. Both copy methods build a
 * MediaEffectInstructionTreeBuilder from this model or null, finish it, and pass it with the fixed
 * name and the @ModelIdentity tag to a helper build call. They differ only in whether that call is
 * buildCopy or buildCopyWithoutTree.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.MediaEffectInstructionTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 33244662)
public final class GraphQLMediaEffectInstruction extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLMediaEffectInstruction(int identity, @Nullable int[] data) {
    super(identity, data);
  }

  // Generated implementation of copyWithTree
  @Override
  public final BaseModelWithTree copyWithTree() {
    // The builder's source is this model only when isValidGraphServicesJNIModel() is true, and
    // null otherwise.
    GraphQLMediaEffectInstruction asParam = isValidGraphServicesJNIModel() ? this : null;
    MediaEffectInstructionTreeBuilder builder = new MediaEffectInstructionTreeBuilder(asParam);
    builder.finish();
    return GraphQLModelHelper.buildCopy(builder, GraphQLMediaEffectInstruction.class, "MediaEffectInstruction", 33244662);
  }

  // Generated implementation of copyWithoutTree
  @Override
  public final BaseModelWithTree copyWithoutTree() {
    GraphQLMediaEffectInstruction asParam = isValidGraphServicesJNIModel() ? this : null;
    MediaEffectInstructionTreeBuilder builder = new MediaEffectInstructionTreeBuilder(asParam);
    builder.finish();
    // Same builder steps as copyWithTree; only this final call differs.
    return GraphQLModelHelper.buildCopyWithoutTree(builder, GraphQLMediaEffectInstruction.class, "MediaEffectInstruction", 33244662);
  }

  @ImmutableGetter
  @Override
  @Nullable
  public final String getTypeName() {
    return "MediaEffectInstruction";
  }
}
