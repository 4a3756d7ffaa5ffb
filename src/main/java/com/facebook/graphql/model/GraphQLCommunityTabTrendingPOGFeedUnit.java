/*
 * Wraps the CommunityTabTrendingPOGFeedUnit GraphQL type, a feed unit that holds an
 * ActiveNowStatusDetails. The details are created lazily by getDefaults(). Each conversion copies
 * this instance's fields into a CommunityTabTrendingPOGFeedUnitHelper, stores the
 * toDefaults-converted details on the helper, and finishes it. It then builds the tree or flat
 * object and assigns the helper's defaults to that object before returning it.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.CommunityTabTrendingPOGFeedUnitHelper;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag=388166238)
public final class GraphQLCommunityTabTrendingPOGFeedUnit
extends BaseModelWithTree
implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Starts null; the first getDefaults() call or a conversion result's assignment fills it.
     */
    @Nullable
    public ActiveNowStatusDetails defaults = null;

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLCommunityTabTrendingPOGFeedUnit v = this.isValidGraphServicesJNIModel() ? this : null;
        CommunityTabTrendingPOGFeedUnitHelper h = new CommunityTabTrendingPOGFeedUnitHelper(v);
        GraphQLModelHelper.copyFields(h, this);
        // getDefaults() runs before toDefaults, so a model that never had defaults gets a fresh
        // one stored on this instance as a side effect of conversion.
        h.defaults = GraphQLModelHelper.toDefaults(this.getDefaults());
        h.finish();
        GraphQLCommunityTabTrendingPOGFeedUnit o = (GraphQLCommunityTabTrendingPOGFeedUnit)h.buildTreeModel(GraphQLCommunityTabTrendingPOGFeedUnit.class, "CommunityTabTrendingPOGFeedUnit", 388166238);
        // Without this assignment the returned object's defaults would stay at its initial null
        // until its own getDefaults() call created a new one.
        o.defaults = h.defaults;
        return o;
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLCommunityTabTrendingPOGFeedUnit v = this.isValidGraphServicesJNIModel() ? this : null;
        CommunityTabTrendingPOGFeedUnitHelper h = new CommunityTabTrendingPOGFeedUnitHelper(v);
        GraphQLModelHelper.copyFields(h, this);
        h.defaults = GraphQLModelHelper.toDefaults(this.getDefaults());
        h.finish();
        GraphQLCommunityTabTrendingPOGFeedUnit o = (GraphQLCommunityTabTrendingPOGFeedUnit)h.buildFlatModel(GraphQLCommunityTabTrendingPOGFeedUnit.class, "CommunityTabTrendingPOGFeedUnit", 388166238);
        // The flat path sets defaults the same way as the tree path.
        o.defaults = h.defaults;
        return o;
    }

    @Override
    public final ActiveNowStatusDetails getDefaults() {
        ActiveNowStatusDetails details = this.defaults;
        if (details == null) {
            details = ActiveNowStatusDetails.create();
            this.defaults = details;
        }
        return details;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CommunityTabTrendingPOGFeedUnit";
    }

    @DoNotStrip
    public GraphQLCommunityTabTrendingPOGFeedUnit(int n, @Nullable int[] array) {
        super(n, array);
    }
}
