/*
 * Represents the LocalPlace type over an int[] payload and creates copies of it. Each copy method
 * makes a LocalPlaceDraft from an optional delegate and finishes it without setting fields. It
 * builds the result through GraphQLModelHelper with this class, the name "LocalPlace" and tag
 * 237979395.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LocalPlaceDraft;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 237979395)
public final class GraphQLLocalPlace extends BaseModelWithTree implements GraphQLModel {
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    return "LocalPlace";
  }

  @DoNotStrip
  public GraphQLLocalPlace(int modelVersion, @Nullable int[] flatbufferPayload) {
    super(modelVersion, flatbufferPayload);
  }

  @Override
  public final BaseModelWithTree getImmutableCopy()
  {
    // The delegate is null unless isValidGraphServicesJNIModel() holds.
    GraphQLLocalPlace gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LocalPlaceDraft(gSmartDelegate);
    helperDraft.finish();
    // The name and tag must agree with getTypeName and @ModelIdentity.
    BaseModelWithTree newModel = GraphQLModelHelper.buildImmutable(helperDraft, GraphQLLocalPlace.class, "LocalPlace", 237979395);
    return newModel;
  }

  @Override
  public final BaseModelWithTree getMutableCopy()
  {
    GraphQLLocalPlace gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LocalPlaceDraft(gSmartDelegate);
    helperDraft.finish();
    // Mirrors getImmutableCopy except for buildMutable.
    BaseModelWithTree newModel = GraphQLModelHelper.buildMutable(helperDraft, GraphQLLocalPlace.class, "LocalPlace", 237979395);
    return newModel;
  }
}
