/*
 * Represents the LookingForPlayersStyleInfo type over an int[] payload and makes immutable or
 * mutable copies of it. Both copy methods create a LookingForPlayersStyleInfoDraft from an
 * optional delegate and finish it with no fields copied. They pass it to GraphQLModelHelper with
 * this class, the constant type name and tag -923860431.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LookingForPlayersStyleInfoDraft;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -923860431)
public final class GraphQLLookingForPlayersStyleInfo extends BaseModelWithTree implements GraphQLModel {
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    // Also passed to both builders, so keep the three strings equal.
    return "LookingForPlayersStyleInfo";
  }

  @DoNotStrip
  public GraphQLLookingForPlayersStyleInfo(int modelVersion, @Nullable int[] flatbufferPayload) {
    super(modelVersion, flatbufferPayload);
  }

  @Override
  public final BaseModelWithTree getImmutableCopy()
  {
    // Null is used as delegate whenever isValidGraphServicesJNIModel() is false.
    GraphQLLookingForPlayersStyleInfo gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LookingForPlayersStyleInfoDraft(gSmartDelegate);
    helperDraft.finish();
    BaseModelWithTree newModel = GraphQLModelHelper.buildImmutable(helperDraft, GraphQLLookingForPlayersStyleInfo.class, "LookingForPlayersStyleInfo", -923860431);
    return newModel;
  }

  @Override
  public final BaseModelWithTree getMutableCopy()
  {
    GraphQLLookingForPlayersStyleInfo gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LookingForPlayersStyleInfoDraft(gSmartDelegate);
    helperDraft.finish();
    // Differs from getImmutableCopy only in calling buildMutable.
    BaseModelWithTree newModel = GraphQLModelHelper.buildMutable(helperDraft, GraphQLLookingForPlayersStyleInfo.class, "LookingForPlayersStyleInfo", -923860431);
    return newModel;
  }
}
