/*
 * Represents the LivingRoomVideoState type over an int[] payload with a constant type name, and
 * produces copies of it. Each copy method finishes an empty LivingRoomVideoStateDraft. It passes
 * the draft, with this class, the name and tag 84604304, to buildImmutable or buildMutable on
 * GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LivingRoomVideoStateDraft;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 84604304)
public final class GraphQLLivingRoomVideoState extends BaseModelWithTree implements GraphQLModel {
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    // Matches the string passed to both builders.
    return "LivingRoomVideoState";
  }

  /**
   * The version and the nullable payload go straight to the base class.
   */
  @DoNotStrip
  public GraphQLLivingRoomVideoState(int modelVersion, @Nullable int[] flatbufferPayload) {
    super(modelVersion, flatbufferPayload);
  }

  @Override
  public final BaseModelWithTree getImmutableCopy()
  {
    // This model becomes the delegate only when isValidGraphServicesJNIModel() holds; otherwise
    // null is passed.
    GraphQLLivingRoomVideoState gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LivingRoomVideoStateDraft(gSmartDelegate);
    helperDraft.finish();
    BaseModelWithTree newModel = GraphQLModelHelper.buildImmutable(helperDraft, GraphQLLivingRoomVideoState.class, "LivingRoomVideoState", 84604304);
    return newModel;
  }

  @Override
  public final BaseModelWithTree getMutableCopy()
  {
    GraphQLLivingRoomVideoState gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LivingRoomVideoStateDraft(gSmartDelegate);
    helperDraft.finish();
    // Differs from getImmutableCopy only in the builder called.
    BaseModelWithTree newModel = GraphQLModelHelper.buildMutable(helperDraft, GraphQLLivingRoomVideoState.class, "LivingRoomVideoState", 84604304);
    return newModel;
  }
}
