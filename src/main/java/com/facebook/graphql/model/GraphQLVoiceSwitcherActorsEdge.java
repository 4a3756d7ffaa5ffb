/*
 * Wraps a VoiceSwitcherActorsEdge model from BaseModelWithTree and lets callers copy it.
 * copyAsTree and copyAsFlat each build a VoiceSwitcherActorsEdgeVisitor and fill it with
 * copyFields. They then hand it to GraphQLModelHelper along with this class, the name and the tag
 * 1085529500.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.VoiceSwitcherActorsEdgeVisitor;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1085529500)
public final class GraphQLVoiceSwitcherActorsEdge extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLVoiceSwitcherActorsEdge(int pos, @Nullable int[] incomingProperties) {
    super(pos, incomingProperties);
  }

  @Override
  public final BaseModelWithTree copyAsTree() {
    // Null replaces this as the visitor's source whenever isValidGraphServicesJNIModel() is false.
    GraphQLModelHelper builder = new VoiceSwitcherActorsEdgeVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildTree(
        builder, GraphQLVoiceSwitcherActorsEdge.class, "VoiceSwitcherActorsEdge", 1085529500);
  }

  @Override
  public final BaseModelWithTree copyAsFlat() {
    // Uses the same setup as copyAsTree, ending in buildFlat instead.
    GraphQLModelHelper builder = new VoiceSwitcherActorsEdgeVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildFlat(
        builder, GraphQLVoiceSwitcherActorsEdge.class, "VoiceSwitcherActorsEdge", 1085529500);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Returns a constant name that equals the string passed to buildTree and buildFlat.
    return "VoiceSwitcherActorsEdge";
  }

}
