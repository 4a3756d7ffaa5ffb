/*
 * Copies privacy row input targeting fields into immutable or mutable form, and marks the class
 * with FeedUnitMarker as well as GraphQLModel. Each conversion method creates a copier, seeded
 * with this model when isValidGraphServicesJNIModel() is true and with null otherwise. It adds one
 * field through addScalarField and another through addFieldOfType, then builds an instance named
 * "PrivacyRowInputTargetingFields" with the tag -137939828.
 */
package com.facebook.graphql.model;

import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PrivacyRowInputTargetingFieldsCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -137939828)
public final class GraphQLPrivacyRowInputTargetingFields extends BaseModelWithTree implements FeedUnitMarker, GraphQLModel {
  
  @DoNotStrip
  public GraphQLPrivacyRowInputTargetingFields(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree getImmutableModel() {
    PrivacyRowInputTargetingFieldsCopier builder = new PrivacyRowInputTargetingFieldsCopier(isValidGraphServicesJNIModel() ? this : null);
    // Each key has its own helper: addScalarField for 1386095478 and addFieldOfType for
    // 1098553432. The mutable path keeps the same pairing and order.
    GraphQLModelHelper.addScalarField(builder, this, 1386095478);
    GraphQLModelHelper.addFieldOfType(builder, this, 1098553432);
    return GraphQLModelHelper.buildImmutable(builder, GraphQLPrivacyRowInputTargetingFields.class, "PrivacyRowInputTargetingFields", -137939828);
  }

  @Override
  public final BaseModelWithTree getMutableModel() {
    PrivacyRowInputTargetingFieldsCopier builder = new PrivacyRowInputTargetingFieldsCopier(isValidGraphServicesJNIModel() ? this : null);
    // Mirrors the field steps of getImmutableModel exactly, so change both methods together.
    GraphQLModelHelper.addScalarField(builder, this, 1386095478);
    GraphQLModelHelper.addFieldOfType(builder, this, 1098553432);
    return GraphQLModelHelper.buildMutable(builder, GraphQLPrivacyRowInputTargetingFields.class, "PrivacyRowInputTargetingFields", -137939828);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "PrivacyRowInputTargetingFields";
  }
}
