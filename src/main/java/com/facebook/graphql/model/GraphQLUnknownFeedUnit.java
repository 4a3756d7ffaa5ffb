/*
 * Model class for the UnknownFeedUnit type; it also acts as a feed unit and holds
 * ActiveNowStatusDetails. The details live in cachedUnitData, which getStatusDetails fills lazily.
 * Each copy method builds an UnknownFeedUnitWrapper, initializes it as a feed unit from this model
 * and gives it a copy of the current details. It then prepares the wrapper and builds the new
 * instance. Last, it stores the wrapper's details in the new instance's cachedUnitData, so the
 * copy starts with those details and not with null.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.UnknownFeedUnitWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 883530781)
public final class GraphQLUnknownFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Public and null until getStatusDetails first reads it or a copy method sets it; the copy
     * methods write it on the instance they create, not on this one.
     */
    @Nullable
    public ActiveNowStatusDetails cachedUnitData = null;

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "UnknownFeedUnit";
    }

    @DoNotStrip
    public GraphQLUnknownFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutable() {
        UnknownFeedUnitWrapper unknownFeedUnitWrapper = new UnknownFeedUnitWrapper((isValidGraphServicesJNIModel() ? this : null));
        GraphQLModelHelper.initFeedUnitBuilder(unknownFeedUnitWrapper, this);
        // Going through getStatusDetails rather than the field means details are created on this
        // model if none exist yet, so copyOf receives that object instead of a raw null field.
        unknownFeedUnitWrapper.statusDetails = GraphQLModelHelper.copyOf(getStatusDetails());
        unknownFeedUnitWrapper.prepareBuild();
        // The cast back to this class relies on buildImmutable returning an instance of the class
        // it is given.
        GraphQLUnknownFeedUnit graphQLUnknownFeedUnit = (GraphQLUnknownFeedUnit) unknownFeedUnitWrapper.buildImmutable(GraphQLUnknownFeedUnit.class, "UnknownFeedUnit", 883530781);
        // The new instance gets the object held in the wrapper's statusDetails, set from copyOf
        // above, rather than this model's own instance.
        graphQLUnknownFeedUnit.cachedUnitData = unknownFeedUnitWrapper.statusDetails;
        return graphQLUnknownFeedUnit;
    }

    @Override
    public final BaseModelWithTree toMutable() {
        UnknownFeedUnitWrapper unknownFeedUnitWrapper = new UnknownFeedUnitWrapper((isValidGraphServicesJNIModel() ? this : null));
        GraphQLModelHelper.initFeedUnitBuilder(unknownFeedUnitWrapper, this);
        unknownFeedUnitWrapper.statusDetails = GraphQLModelHelper.copyOf(getStatusDetails());
        unknownFeedUnitWrapper.prepareBuild();
        GraphQLUnknownFeedUnit graphQLUnknownFeedUnit = (GraphQLUnknownFeedUnit) unknownFeedUnitWrapper.buildMutable(GraphQLUnknownFeedUnit.class, "UnknownFeedUnit", 883530781);
        graphQLUnknownFeedUnit.cachedUnitData = unknownFeedUnitWrapper.statusDetails;
        return graphQLUnknownFeedUnit;
    }

    // Created lazily on first access.
    @Override
    public final ActiveNowStatusDetails getStatusDetails() {
        // The first call stores a new ActiveNowStatusDetails; later calls return that same object
        // until cachedUnitData is replaced, for example by a copy method.
        if (this.cachedUnitData == null) {
            this.cachedUnitData = ActiveNowStatusDetails.create();
        }
        return this.cachedUnitData;
    }
}
