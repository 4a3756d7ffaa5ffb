/*
 * Represents the Location type over an int[] payload and copies it, carrying over one int field
 * and one object field. The copy methods fill a LocationDraft through two static
 * GraphQLModelHelper copy calls. They pass it to the builder with no finish() call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LocationDraft;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -832834223)
public final class GraphQLLocation extends BaseModelWithTree implements GraphQLModel {
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    return "Location";
  }

  @DoNotStrip
  public GraphQLLocation(int modelVersion, @Nullable int[] flatbufferPayload) {
    super(modelVersion, flatbufferPayload);
  }

  @Override
  public final BaseModelWithTree getImmutableCopy()
  {
    // The model is the delegate only when isValidGraphServicesJNIModel() holds.
    GraphQLLocation gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    LocationDraft helperDraft = new LocationDraft(gSmartDelegate);
    // Copies the int under key -1439978388 and the object under key 137365935 from this model into
    // the draft. These two calls are the only fields this copy sets.
    GraphQLModelHelper.copyIntField(helperDraft, this, -1439978388);
    GraphQLModelHelper.copyObjectField(helperDraft, this, 137365935);
    BaseModelWithTree newModel = GraphQLModelHelper.buildImmutable(helperDraft, GraphQLLocation.class, "Location", -832834223);
    return newModel;
  }

  @Override
  public final BaseModelWithTree getMutableCopy()
  {
    GraphQLLocation gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    LocationDraft helperDraft = new LocationDraft(gSmartDelegate);
    GraphQLModelHelper.copyIntField(helperDraft, this, -1439978388);
    GraphQLModelHelper.copyObjectField(helperDraft, this, 137365935);
    BaseModelWithTree newModel = GraphQLModelHelper.buildMutable(helperDraft, GraphQLLocation.class, "Location", -832834223);
    // Same two field copies as getImmutableCopy, then buildMutable.
    return newModel;
  }
}
