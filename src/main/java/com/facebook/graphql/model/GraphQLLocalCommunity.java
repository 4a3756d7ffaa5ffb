/*
 * Represents the LocalCommunity type over an int[] payload and makes immutable or mutable copies
 * of it. Both copy methods create a LocalCommunityDraft and finish it with no fields set. They
 * build the result through GraphQLModelHelper with this class, the name "LocalCommunity" and the
 * @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LocalCommunityDraft;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -165974025)
public final class GraphQLLocalCommunity extends BaseModelWithTree implements GraphQLModel {
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    return "LocalCommunity";
  }

  @DoNotStrip
  public GraphQLLocalCommunity(int modelVersion, @Nullable int[] flatbufferPayload) {
    super(modelVersion, flatbufferPayload);
  }

  @Override
  public final BaseModelWithTree getImmutableCopy()
  {
    // The delegate is this model if isValidGraphServicesJNIModel() is true, else null.
    GraphQLLocalCommunity gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LocalCommunityDraft(gSmartDelegate);
    helperDraft.finish();
    BaseModelWithTree newModel = GraphQLModelHelper.buildImmutable(helperDraft, GraphQLLocalCommunity.class, "LocalCommunity", -165974025);
    return newModel;
  }

  @Override
  public final BaseModelWithTree getMutableCopy()
  {
    GraphQLLocalCommunity gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LocalCommunityDraft(gSmartDelegate);
    helperDraft.finish();
    BaseModelWithTree newModel = GraphQLModelHelper.buildMutable(helperDraft, GraphQLLocalCommunity.class, "LocalCommunity", -165974025);
    // Same steps as getImmutableCopy, ending in buildMutable; the literal and tag must stay in
    // step with getTypeName and @ModelIdentity.
    return newModel;
  }
}
