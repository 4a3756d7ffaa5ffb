/*
 * Models a PagesYouMayAdvertiseFeedUnit that also carries an ActiveNowStatusDetails object in a
 * plain Java field. That object is created lazily on first access. Conversion to immutable or
 * mutable form goes through a builder made by fromModel. After building, each conversion assigns
 * the builder's adInfo to the new instance directly, so the field reaches the result only through
 * the builder.
 */
package com.facebook.graphql.model;

import common.ActiveNowDetailsHolder;
import common.ActiveNowStatusDetails;
import common.FeedUnitMarker;
import common.GraphQLModel;
import common.PagesYouMayAdvertiseFeedUnitBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1051489752)
@GeneratedGraphQL
public final class GraphQLPagesYouMayAdvertiseFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Public and nullable; getAdInfo fills it on first read, and the conversions overwrite it on
     * the instance they build.
     */
    @Nullable
    public ActiveNowStatusDetails adInfo = null;

    /**
     * Returns the stored details, creating them with ActiveNowStatusDetails.create() when the
     * field is null. Later calls return that same instance unless something resets the field to
     * null.
     */
    @Override
    public final ActiveNowStatusDetails getAdInfo() {
        ActiveNowStatusDetails activeNowStatusDetails;
        if (this.adInfo == null) {
            activeNowStatusDetails = ActiveNowStatusDetails.create();
        } else {
            activeNowStatusDetails = this.adInfo;
        }
        // Writing back here makes the lazily created object stick, so later reads and the
        // conversions see it.
        this.adInfo = activeNowStatusDetails;
        return this.adInfo;
    }
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PagesYouMayAdvertiseFeedUnit";
    }
    @Override
    public final BaseModelWithTree toImmutable() {
        // fromModel copies the model's fields, but the result is built by the builder itself
        // rather than through GraphQLModelHelper.
        PagesYouMayAdvertiseFeedUnitBuilder builder = PagesYouMayAdvertiseFeedUnitBuilder.fromModel(this);
        GraphQLPagesYouMayAdvertiseFeedUnit graphQLPagesYouMayAdvertiseFeedUnit = (GraphQLPagesYouMayAdvertiseFeedUnit) builder.buildImmutable(GraphQLPagesYouMayAdvertiseFeedUnit.class, "PagesYouMayAdvertiseFeedUnit", 1051489752);
        // Setting adInfo after the build carries the builder's details onto the new instance;
        // without this step the result would keep its initial null.
        graphQLPagesYouMayAdvertiseFeedUnit.adInfo = builder.adInfo;
        return graphQLPagesYouMayAdvertiseFeedUnit;
    }

    @Override
    public final BaseModelWithTree toMutable() {
        PagesYouMayAdvertiseFeedUnitBuilder builder = PagesYouMayAdvertiseFeedUnitBuilder.fromModel(this);
        GraphQLPagesYouMayAdvertiseFeedUnit graphQLPagesYouMayAdvertiseFeedUnit = (GraphQLPagesYouMayAdvertiseFeedUnit) builder.buildMutable(GraphQLPagesYouMayAdvertiseFeedUnit.class, "PagesYouMayAdvertiseFeedUnit", 1051489752);
        // This is the same post-build assignment as in toImmutable; keep the two in step.
        graphQLPagesYouMayAdvertiseFeedUnit.adInfo = builder.adInfo;
        return graphQLPagesYouMayAdvertiseFeedUnit;
    }

    @DoNotStrip
    public GraphQLPagesYouMayAdvertiseFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

}
