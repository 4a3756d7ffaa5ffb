/*
 * Feed-unit model for the "ClientTriggeredQPFeedUnit" GraphQL type with a cachePolicy held in a
 * plain Java field and created lazily on first read. Both copy methods take a builder from
 * ClientTriggeredQPFeedUnitBuilder.create, build the new model from it, then set the builder's
 * cachePolicy on that model by hand, since building does not fill this field.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.ClientTriggeredQPFeedUnitBuilder;
import X.FeedUnitMarker;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1405560024)
public final class GraphQLClientTriggeredQPFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Not part of the position and data given to the constructor, so every newly built instance
     * starts with null here.
     */
    @Nullable
    public ActiveNowStatusDetails cachePolicy = null;

    @DoNotStrip
    public GraphQLClientTriggeredQPFeedUnit(int position, @Nullable int[] data) {
        super(position, data);
    }

    @Override
    public final BaseModelWithTree getImmutableCopy() {
        // Unlike GraphQLClientBumpingPlaceHolderFeedUnit, the builder comes from the static create
        // factory, and no prepareForBuild call is made here.
        ClientTriggeredQPFeedUnitBuilder builder = ClientTriggeredQPFeedUnitBuilder.create(this);
        GraphQLClientTriggeredQPFeedUnit copy = (GraphQLClientTriggeredQPFeedUnit) builder.buildImmutable(GraphQLClientTriggeredQPFeedUnit.class, "ClientTriggeredQPFeedUnit", -1405560024);
        // The copy takes whatever builder.cachePolicy holds after create; if that is null,
        // getCachePolicy on the copy creates a fresh default.
        copy.cachePolicy = builder.cachePolicy;
        return copy;
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        ClientTriggeredQPFeedUnitBuilder builder = ClientTriggeredQPFeedUnitBuilder.create(this);
        // Same steps as getImmutableCopy, building the mutable variant instead.
        GraphQLClientTriggeredQPFeedUnit copy = (GraphQLClientTriggeredQPFeedUnit) builder.buildMutable(GraphQLClientTriggeredQPFeedUnit.class, "ClientTriggeredQPFeedUnit", -1405560024);
        copy.cachePolicy = builder.cachePolicy;
        return copy;
    }

    @Override
    public final ActiveNowStatusDetails getCachePolicy() {
        ActiveNowStatusDetails activeNowStatusDetails = this.cachePolicy;
        if (activeNowStatusDetails == null) {
            activeNowStatusDetails = ActiveNowStatusDetails.create();
            this.cachePolicy = activeNowStatusDetails;
        }
        return activeNowStatusDetails;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ClientTriggeredQPFeedUnit";
    }
}
