/*
 * Provides tree and flat copying for a VoiceSwitcherActorsConnection model. Both paths follow the
 * same order: construct a VoiceSwitcherActorsConnectionVisitor over this instance or null, then
 * call copyFields on it. GraphQLModelHelper then builds the copy, keyed by this class, the name
 * and the tag -610489898.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.VoiceSwitcherActorsConnectionVisitor;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -610489898)
public final class GraphQLVoiceSwitcherActorsConnection extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLVoiceSwitcherActorsConnection(int pos, @Nullable int[] incomingProperties) {
    super(pos, incomingProperties);
  }

  @Override
  public final BaseModelWithTree copyAsTree() {
    GraphQLModelHelper builder = new VoiceSwitcherActorsConnectionVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    // buildTree gets the builder only after copyFields has run on it.
    return GraphQLModelHelper.buildTree(
        builder, GraphQLVoiceSwitcherActorsConnection.class, "VoiceSwitcherActorsConnection", -610489898);
  }

  @Override
  public final BaseModelWithTree copyAsFlat() {
    GraphQLModelHelper builder = new VoiceSwitcherActorsConnectionVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildFlat(
        builder, GraphQLVoiceSwitcherActorsConnection.class, "VoiceSwitcherActorsConnection", -610489898);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "VoiceSwitcherActorsConnection";
  }

}
