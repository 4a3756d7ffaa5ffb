/*
 * Represents the LivingRoomRecap type over an int[] payload and copies it into a new immutable or
 * mutable model. Each copy method builds a LivingRoomRecapDraft and calls finish() with no fields
 * set. It then passes the draft to GraphQLModelHelper with this class, the literal type name and
 * the type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LivingRoomRecapDraft;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 833588318)
public final class GraphQLLivingRoomRecap extends BaseModelWithTree implements GraphQLModel {
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    return "LivingRoomRecap";
  }

  @DoNotStrip
  public GraphQLLivingRoomRecap(int modelVersion, @Nullable int[] flatbufferPayload) {
    super(modelVersion, flatbufferPayload);
  }

  @Override
  public final BaseModelWithTree getImmutableCopy()
  {
    // The delegate is this model only when isValidGraphServicesJNIModel() is true.
    GraphQLLivingRoomRecap gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LivingRoomRecapDraft(gSmartDelegate);
    helperDraft.finish();
    BaseModelWithTree newModel = GraphQLModelHelper.buildImmutable(helperDraft, GraphQLLivingRoomRecap.class, "LivingRoomRecap", 833588318);
    return newModel;
  }

  @Override
  public final BaseModelWithTree getMutableCopy()
  {
    GraphQLLivingRoomRecap gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LivingRoomRecapDraft(gSmartDelegate);
    helperDraft.finish();
    // Mirrors getImmutableCopy apart from buildMutable; the name and tag must match getTypeName
    // and @ModelIdentity.
    BaseModelWithTree newModel = GraphQLModelHelper.buildMutable(helperDraft, GraphQLLivingRoomRecap.class, "LivingRoomRecap", 833588318);
    return newModel;
  }
}
