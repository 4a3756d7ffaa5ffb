/*
 * Represents the LivingRoomToQueuedContentsConnection type over an int[] payload and turns it into
 * fresh immutable or mutable models. Both copy methods construct a
 * LivingRoomToQueuedContentsConnectionDraft from an optional delegate and finish it with no fields
 * copied. They pass it to GraphQLModelHelper together with this class, the fixed type name and the
 * @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LivingRoomToQueuedContentsConnectionDraft;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1539710298)
public final class GraphQLLivingRoomToQueuedContentsConnection extends BaseModelWithTree implements GraphQLModel {
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    return "LivingRoomToQueuedContentsConnection";
  }

  @DoNotStrip
  public GraphQLLivingRoomToQueuedContentsConnection(int modelVersion, @Nullable int[] flatbufferPayload) {
    super(modelVersion, flatbufferPayload);
  }

  @Override
  public final BaseModelWithTree getImmutableCopy()
  {
    // The delegate is null unless isValidGraphServicesJNIModel() returns true.
    GraphQLLivingRoomToQueuedContentsConnection gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LivingRoomToQueuedContentsConnectionDraft(gSmartDelegate);
    helperDraft.finish();
    // The name and tag here duplicate getTypeName and @ModelIdentity, so change them together.
    BaseModelWithTree newModel = GraphQLModelHelper.buildImmutable(helperDraft, GraphQLLivingRoomToQueuedContentsConnection.class, "LivingRoomToQueuedContentsConnection", 1539710298);
    return newModel;
  }

  @Override
  public final BaseModelWithTree getMutableCopy()
  {
    GraphQLLivingRoomToQueuedContentsConnection gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LivingRoomToQueuedContentsConnectionDraft(gSmartDelegate);
    helperDraft.finish();
    // Same as getImmutableCopy, but through buildMutable.
    BaseModelWithTree newModel = GraphQLModelHelper.buildMutable(helperDraft, GraphQLLivingRoomToQueuedContentsConnection.class, "LivingRoomToQueuedContentsConnection", 1539710298);
    return newModel;
  }
}
