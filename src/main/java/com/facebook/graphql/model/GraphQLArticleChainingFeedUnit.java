/*
 * Represents a feed-unit GraphQL model that carries a mutable chainingInfo value alongside its
 * tree data. Both rebuild paths let the helper create the new instance and then copy the helper's
 * chainingInfo onto it. getChainingInfo fills the field lazily with
 * ActiveNowStatusDetails.create() the first time it finds the field null.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.ArticleChainingFeedUnitHelper;
import X.FeedUnitMarker;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -282073885)
public final class GraphQLArticleChainingFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * This field is public and mutable. A null value means it has not been set yet, and
     * getChainingInfo treats that as the cue to create one.
     */
    @Nullable
    public ActiveNowStatusDetails chainingInfo = null;

    @DoNotStrip
    public GraphQLArticleChainingFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ArticleChainingFeedUnit";
    }

    @Override
    public final BaseModelWithTree rebuildModel() {
        ArticleChainingFeedUnitHelper wrap = ArticleChainingFeedUnitHelper.wrap(this);
        // The cast relies on createModel returning an instance of the class it is given.
        GraphQLArticleChainingFeedUnit graphQLArticleChainingFeedUnit = (GraphQLArticleChainingFeedUnit) wrap.createModel(GraphQLArticleChainingFeedUnit.class, "ArticleChainingFeedUnit", -282073885);
        // The helper's value, which may be null, replaces whatever the new instance holds in this
        // field.
        graphQLArticleChainingFeedUnit.chainingInfo = wrap.chainingInfo;
        return graphQLArticleChainingFeedUnit;
    }

    @Override
    public final BaseModelWithTree rebuildFlatModel() {
        ArticleChainingFeedUnitHelper wrap = ArticleChainingFeedUnitHelper.wrap(this);
        GraphQLArticleChainingFeedUnit graphQLArticleChainingFeedUnit = (GraphQLArticleChainingFeedUnit) wrap.createFlatModel(GraphQLArticleChainingFeedUnit.class, "ArticleChainingFeedUnit", -282073885);
        graphQLArticleChainingFeedUnit.chainingInfo = wrap.chainingInfo;
        return graphQLArticleChainingFeedUnit;
    }

    @Override // X.ActiveNowDetailsHolder
    public final ActiveNowStatusDetails getChainingInfo() {
        // The first call that finds the field null stores the created value, so later calls return
        // that same object until the field is reassigned.
        ActiveNowStatusDetails activeNowStatusDetails = this.chainingInfo;
        if (activeNowStatusDetails != null) {
            return activeNowStatusDetails;
        }
        ActiveNowStatusDetails create = ActiveNowStatusDetails.create();
        this.chainingInfo = create;
        return create;
    }
}
