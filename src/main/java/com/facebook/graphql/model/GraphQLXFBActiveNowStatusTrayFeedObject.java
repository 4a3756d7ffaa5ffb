/*
 * A feed object for the XFBActiveNowStatusTrayFeedObject type. Besides its tree data, it carries
 * an ActiveNowStatusDetails object held in a plain Java field. freeze and thaw let
 * ActiveNowFeedObjectCopier build the new model, then move the copier's details onto it by hand.
 * getDetails creates that object on first use and caches it in the same field, so callers never
 * get null from it.
 */
package com.facebook.graphql.model;

import X.FeedUnitMarker;
import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.ActiveNowFeedObjectCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1631614649)
public final class GraphQLXFBActiveNowStatusTrayFeedObject extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "XFBActiveNowStatusTrayFeedObject";
    }

    @DoNotStrip
    public GraphQLXFBActiveNowStatusTrayFeedObject(int resultModelVersion, @Nullable int[] immutableValue) {
        super(resultModelVersion, immutableValue);
    }

    /**
     * Kept outside the tree data. It is public so that freeze and thaw can set it on the model the
     * copier builds.
     */
    @Nullable
    public ActiveNowStatusDetails details = null;

    @Override
    public final BaseModelWithTree freeze() {
        ActiveNowFeedObjectCopier copier = ActiveNowFeedObjectCopier.fromModel(this);
        GraphQLXFBActiveNowStatusTrayFeedObject model = (GraphQLXFBActiveNowStatusTrayFeedObject) copier.buildFrozen(GraphQLXFBActiveNowStatusTrayFeedObject.class, "XFBActiveNowStatusTrayFeedObject", 1631614649);
        // Without this assignment the new model would start with details null. Its first
        // getDetails call would then create a fresh object instead of holding the copier's.
        model.details = copier.details;
        return model;
    }

    @Override
    public final BaseModelWithTree thaw() {
        ActiveNowFeedObjectCopier copier = ActiveNowFeedObjectCopier.fromModel(this);
        GraphQLXFBActiveNowStatusTrayFeedObject model = (GraphQLXFBActiveNowStatusTrayFeedObject) copier.buildThawed(GraphQLXFBActiveNowStatusTrayFeedObject.class, "XFBActiveNowStatusTrayFeedObject", 1631614649);
        // Same hand-off as in freeze, so a thawed copy also keeps the copier's details.
        model.details = copier.details;
        return model;
    }

    @Override
    public final ActiveNowStatusDetails getDetails() {
        // Lazy creation: the first call stores the result of ActiveNowStatusDetails.create() in
        // the field, and later calls return that same instance.
        ActiveNowStatusDetails activeNowStatusDetails = this.details;
        if (activeNowStatusDetails == null) {
            activeNowStatusDetails = ActiveNowStatusDetails.create();
            this.details = activeNowStatusDetails;
        }
        return activeNowStatusDetails;
    }
}
