/*
 * Models a feed unit that, besides helper-built copies, holds an ActiveNowStatusDetails in the
 * public survey field. getActiveNowStatusDetails returns that field, creating and storing one when
 * it is null, so repeated calls on one object return the same instance. Both copy methods build
 * through GallerySurveyModelHelper.from(this) and then set survey on the result from helper.survey
 * once the build returns.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GallerySurveyModelHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1137665017)
@GeneratedGraphQL
public final class GraphQLStoryGallerySurveyFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {

    /**
     * Stays null until getActiveNowStatusDetails or a copy method assigns it; because it is
     * public, other code may also set it directly.
     */
    @Nullable
    public ActiveNowStatusDetails survey = null;

    @DoNotStrip
    public GraphQLStoryGallerySurveyFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        GallerySurveyModelHelper helper = GallerySurveyModelHelper.from(this);
        // The type name string and the tag here match getTypeName and the @ModelIdentity typeTag.
        GraphQLStoryGallerySurveyFeedUnit graphQLStoryGallerySurveyFeedUnit = (GraphQLStoryGallerySurveyFeedUnit) helper.toImmutableModel(GraphQLStoryGallerySurveyFeedUnit.class, "StoryGallerySurveyFeedUnit", -1137665017);
        // Assigned after the build, so the copy carries the helper's survey even when that is
        // null; a null survey is filled in later by getActiveNowStatusDetails.
        graphQLStoryGallerySurveyFeedUnit.survey = helper.survey;
        return graphQLStoryGallerySurveyFeedUnit;
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        GallerySurveyModelHelper helper = GallerySurveyModelHelper.from(this);
        GraphQLStoryGallerySurveyFeedUnit graphQLStoryGallerySurveyFeedUnit = (GraphQLStoryGallerySurveyFeedUnit) helper.toMutableModel(GraphQLStoryGallerySurveyFeedUnit.class, "StoryGallerySurveyFeedUnit", -1137665017);
        graphQLStoryGallerySurveyFeedUnit.survey = helper.survey;
        return graphQLStoryGallerySurveyFeedUnit;
    }

    // Created lazily on first access.
    @Override
    public final ActiveNowStatusDetails getActiveNowStatusDetails() {
        ActiveNowStatusDetails activeNowStatusDetails = this.survey;
        if (activeNowStatusDetails != null) {
            return activeNowStatusDetails;
        }
        ActiveNowStatusDetails created = ActiveNowStatusDetails.create();
        this.survey = created;
        return created;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StoryGallerySurveyFeedUnit";
    }
}
