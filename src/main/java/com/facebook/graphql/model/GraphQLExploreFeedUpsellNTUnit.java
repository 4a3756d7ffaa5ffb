/*
 * Defines the generated ExploreFeedUpsellNTUnit model, which keeps an ActiveNowStatusDetails
 * object in a public field alongside its tree data. getUpsellInfo creates that object on first use
 * and caches it. The copy methods let ExploreFeedUpsellNTUnitFlattener.fromModel flatten this
 * instance and then build a frozen or mutable instance from it. Afterwards they assign the
 * flattener's upsellInfo to the result, so the details go with the copy.
 */
package com.facebook.graphql.model;

import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.ExploreFeedUpsellNTUnitFlattener;
import X.FeedUnitMarker;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1280997755)
@GeneratedGraphQL
public final class GraphQLExploreFeedUpsellNTUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Starts null. getUpsellInfo fills it lazily, and the copy methods assign it on new instances
     * from the flattener, whose value may itself be null.
     */
    @Nullable
    public ActiveNowStatusDetails upsellInfo = null;

    @DoNotStrip
    public GraphQLExploreFeedUpsellNTUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ExploreFeedUpsellNTUnit";
    }

    /**
     * The first call stores ActiveNowStatusDetails.create() in upsellInfo. Later calls return that
     * stored object until the field is reassigned.
     */
    @Override
    public final ActiveNowStatusDetails getUpsellInfo() {
        ActiveNowStatusDetails activeNowStatusDetails = this.upsellInfo;
        if (activeNowStatusDetails == null) {
            activeNowStatusDetails = ActiveNowStatusDetails.create();
            this.upsellInfo = activeNowStatusDetails;
        }
        return activeNowStatusDetails;
    }

    @Override
    public final BaseModelWithTree toFrozenCopy() {
        ExploreFeedUpsellNTUnitFlattener fromModel = ExploreFeedUpsellNTUnitFlattener.fromModel(this);
        // The cast relies on buildFrozenModel returning an instance of the class passed to it.
        GraphQLExploreFeedUpsellNTUnit graphQLExploreFeedUpsellNTUnit = (GraphQLExploreFeedUpsellNTUnit) fromModel.buildFrozenModel(GraphQLExploreFeedUpsellNTUnit.class, "ExploreFeedUpsellNTUnit", 1280997755);
        // This assignment must follow the build because it targets the new instance. If the
        // flattener holds null, the copy's getUpsellInfo creates a fresh object on its first call.
        graphQLExploreFeedUpsellNTUnit.upsellInfo = fromModel.upsellInfo;
        return graphQLExploreFeedUpsellNTUnit;
    }

    /**
     * Same as toFrozenCopy except for buildMutableModel; upsellInfo is carried over in the same
     * way after the build.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        ExploreFeedUpsellNTUnitFlattener fromModel = ExploreFeedUpsellNTUnitFlattener.fromModel(this);
        GraphQLExploreFeedUpsellNTUnit graphQLExploreFeedUpsellNTUnit = (GraphQLExploreFeedUpsellNTUnit) fromModel.buildMutableModel(GraphQLExploreFeedUpsellNTUnit.class, "ExploreFeedUpsellNTUnit", 1280997755);
        graphQLExploreFeedUpsellNTUnit.upsellInfo = fromModel.upsellInfo;
        return graphQLExploreFeedUpsellNTUnit;
    }
}
