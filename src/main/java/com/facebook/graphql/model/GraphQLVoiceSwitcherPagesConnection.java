/*
 * Holds a VoiceSwitcherPagesConnection model and offers tree and flat copies of it. Each copy
 * method creates a VoiceSwitcherPagesConnectionVisitor, bound to this instance only if
 * isValidGraphServicesJNIModel() is true, and calls copyFields. GraphQLModelHelper then produces
 * the new model, identified by this class, the name and the tag -360331468.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.VoiceSwitcherPagesConnectionVisitor;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -360331468)
public final class GraphQLVoiceSwitcherPagesConnection extends BaseModelWithTree implements GraphQLModel {

  /**
   * Does no work beyond forwarding the position and the possibly null property array to the
   * superclass.
   */
  @DoNotStrip
  public GraphQLVoiceSwitcherPagesConnection(int pos, @Nullable int[] incomingProperties) {
    super(pos, incomingProperties);
  }

  @Override
  public final BaseModelWithTree copyAsTree() {
    GraphQLModelHelper builder = new VoiceSwitcherPagesConnectionVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildTree(
        builder, GraphQLVoiceSwitcherPagesConnection.class, "VoiceSwitcherPagesConnection", -360331468);
  }

  @Override
  public final BaseModelWithTree copyAsFlat() {
    // Creates a visitor separate from the one in copyAsTree; no builder is cached between the two
    // methods.
    GraphQLModelHelper builder = new VoiceSwitcherPagesConnectionVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildFlat(
        builder, GraphQLVoiceSwitcherPagesConnection.class, "VoiceSwitcherPagesConnection", -360331468);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "VoiceSwitcherPagesConnection";
  }

}
