/*
 * Builds mutable and immutable copies of a tree-backed PlaceListAggregatedPin model. Each copy
 * starts a PlaceListAggregatedPinTreeBuilder that is given this model only when
 * isValidGraphServicesJNIModel() holds, and null otherwise. It then copies one scalar field and
 * one linked field typed as GraphQLLocation. The result is built under the name
 * "PlaceListAggregatedPin" and tag -1938908365, the same value as the @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PlaceListAggregatedPinTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1938908365)
public final class GraphQLPlaceListAggregatedPin extends BaseModelWithTree implements GraphQLModel {
    /**
     * Both arguments pass unchanged to BaseModelWithTree; iArr may be null.
     */
    @DoNotStrip
    public GraphQLPlaceListAggregatedPin(final int i, @Nullable final int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        final PlaceListAggregatedPinTreeBuilder placeListAggregatedPinTreeBuilder = new PlaceListAggregatedPinTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addScalarField(placeListAggregatedPinTreeBuilder, this, -1390558165);
        // Unlike the scalar field, which is named by one number, the linked field also passes
        // GraphQLLocation.class and a second number for its nested value.
        GraphQLModelHelper.addLinkedField(placeListAggregatedPinTreeBuilder, this, GraphQLLocation.class, 1901043637, -832834223);
        return GraphQLModelHelper.buildMutableCopy(placeListAggregatedPinTreeBuilder, GraphQLPlaceListAggregatedPin.class, "PlaceListAggregatedPin", -1938908365);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        // Fields are added in the same order as in copyAsMutable, so both kinds of copy carry the
        // same two fields.
        final PlaceListAggregatedPinTreeBuilder placeListAggregatedPinTreeBuilder = new PlaceListAggregatedPinTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addScalarField(placeListAggregatedPinTreeBuilder, this, -1390558165);
        GraphQLModelHelper.addLinkedField(placeListAggregatedPinTreeBuilder, this, GraphQLLocation.class, 1901043637, -832834223);
        return GraphQLModelHelper.buildImmutableCopy(placeListAggregatedPinTreeBuilder, GraphQLPlaceListAggregatedPin.class, "PlaceListAggregatedPin", -1938908365);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This constant matches the name both copy methods pass.
        return "PlaceListAggregatedPin";
    }
}
