/*
 * Wraps a GraphQL SurveyFeedUnit, a feed unit that carries ActiveNowStatusDetails in a lazily
 * filled field. Both copy methods obtain a SurveyFeedUnitCopier from this and let the copier
 * create the new instance. They then copy the copier's lazyInfo onto it, since the create calls
 * take no such argument. getLazyInfo builds the details with ActiveNowStatusDetails.create() on
 * the first call and returns the cached object after that.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.SurveyFeedUnitCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 617725437)
public final class GraphQLSurveyFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Null means not yet created. getLazyInfo replaces null with a fresh object, but reading the
     * field directly can still yield null.
     */
    @Nullable
    public ActiveNowStatusDetails lazyInfo = null;

    @DoNotStrip
    public GraphQLSurveyFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        SurveyFeedUnitCopier copier = SurveyFeedUnitCopier.from(this);
        GraphQLSurveyFeedUnit graphQLSurveyFeedUnit = (GraphQLSurveyFeedUnit) copier.createImmutable(GraphQLSurveyFeedUnit.class, "SurveyFeedUnit", 617725437);
        graphQLSurveyFeedUnit.lazyInfo = copier.lazyInfo;
        return graphQLSurveyFeedUnit;
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        SurveyFeedUnitCopier copier = SurveyFeedUnitCopier.from(this);
        GraphQLSurveyFeedUnit graphQLSurveyFeedUnit = (GraphQLSurveyFeedUnit) copier.createMutable(GraphQLSurveyFeedUnit.class, "SurveyFeedUnit", 617725437);
        // As in copyAsImmutable, a null value from the copier leaves the copy to create its own
        // details on demand.
        graphQLSurveyFeedUnit.lazyInfo = copier.lazyInfo;
        return graphQLSurveyFeedUnit;
    }

    @Override
    public final ActiveNowStatusDetails getLazyInfo() {
        ActiveNowStatusDetails activeNowStatusDetails = this.lazyInfo;
        if (activeNowStatusDetails == null) {
            activeNowStatusDetails = ActiveNowStatusDetails.create();
            this.lazyInfo = activeNowStatusDetails;
        }
        return activeNowStatusDetails;
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SurveyFeedUnit";
    }
}
