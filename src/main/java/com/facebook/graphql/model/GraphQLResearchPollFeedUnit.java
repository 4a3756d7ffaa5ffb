/*
 * Feed-unit model for the ResearchPollFeedUnit type that also holds one Java-side field,
 * pollDetails, reached through the getPollDetails override. Both copy methods get a
 * GraphQLModelCopier for this model and ask it for a new model of this class. They then assign the
 * copier's pollDetails to the result as a separate step after the builder call. getPollDetails
 * fills the field lazily on first read.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1992827544)
@GeneratedGraphQL
public final class GraphQLResearchPollFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Starts null. getPollDetails replaces null with a freshly created instance, and each copy
     * method overwrites this field on the new model with the copier's value.
     */
    @Nullable
    public ActiveNowStatusDetails pollDetails = null;

    @DoNotStrip
    public GraphQLResearchPollFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ResearchPollFeedUnit";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        GraphQLModelCopier copier = GraphQLModelCopier.from(this);
        GraphQLResearchPollFeedUnit graphQLResearchPollFeedUnit = (GraphQLResearchPollFeedUnit) copier.newImmutableModel(GraphQLResearchPollFeedUnit.class, "ResearchPollFeedUnit", -1992827544);
        // Assigned after newImmutableModel returns, so the copy carries the copier's pollDetails.
        // If that value is null, the first getPollDetails call on the copy creates a new one.
        graphQLResearchPollFeedUnit.pollDetails = copier.pollDetails;
        return graphQLResearchPollFeedUnit;
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLModelCopier copier = GraphQLModelCopier.from(this);
        GraphQLResearchPollFeedUnit graphQLResearchPollFeedUnit = (GraphQLResearchPollFeedUnit) copier.newMutableModel(GraphQLResearchPollFeedUnit.class, "ResearchPollFeedUnit", -1992827544);
        graphQLResearchPollFeedUnit.pollDetails = copier.pollDetails;
        return graphQLResearchPollFeedUnit;
    }

    @Override
    public final ActiveNowStatusDetails getPollDetails() {
        ActiveNowStatusDetails activeNowStatusDetails;
        ActiveNowStatusDetails activeNowStatusDetails2 = this.pollDetails;
        // Lazy initialisation: the first call that finds the field null stores the result of
        // ActiveNowStatusDetails.create(). Later calls on the same instance then return that
        // stored object instead of creating another.
        if (activeNowStatusDetails2 != null) {
            activeNowStatusDetails = activeNowStatusDetails2;
        } else {
            activeNowStatusDetails = ActiveNowStatusDetails.create();
            this.pollDetails = activeNowStatusDetails;
        }
        return activeNowStatusDetails;
    }
}
