/*
 * A people-you-may-know item model that keeps ActiveNowStatusDetails beside its tree data.
 * PeopleYouMayKnowItemTraverser.of(this) drives both conversions: copyStatic for the immutable
 * copy and copyDynamic for the mutable one. Each copy then gets the traverser's lazyInfo. The
 * getter creates the details once and returns the stored object afterwards.
 */
package com.facebook.graphql.model;

import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.PeopleYouMayKnowItemTraverser;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -952029307)
@GeneratedGraphQL
public final class GraphQLPeopleYouMayKnowFeedUnitItem extends BaseModelWithTree implements ActiveNowDetailsHolder, GraphQLModel {
    /**
     * Holds null until the getter creates a value or a conversion assigns one from the traverser.
     */
    @Nullable
    public ActiveNowStatusDetails lazyInfo;

    @DoNotStrip
    public GraphQLPeopleYouMayKnowFeedUnitItem(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
        this.lazyInfo = null;
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        PeopleYouMayKnowItemTraverser traverser = PeopleYouMayKnowItemTraverser.of(this);
        // The class argument is this class, so the cast is sound. The name and tag match
        // getTypeName and @ModelIdentity.
        GraphQLPeopleYouMayKnowFeedUnitItem graphQLPeopleYouMayKnowFeedUnitItem = (GraphQLPeopleYouMayKnowFeedUnitItem) traverser.copyStatic(GraphQLPeopleYouMayKnowFeedUnitItem.class, "PeopleYouMayKnowFeedUnitItem", -952029307);
        graphQLPeopleYouMayKnowFeedUnitItem.lazyInfo = traverser.lazyInfo;
        return graphQLPeopleYouMayKnowFeedUnitItem;
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        PeopleYouMayKnowItemTraverser traverser = PeopleYouMayKnowItemTraverser.of(this);
        // Follows the same path as toImmutableModel, with copyDynamic producing the mutable copy
        // before lazyInfo is set.
        GraphQLPeopleYouMayKnowFeedUnitItem graphQLPeopleYouMayKnowFeedUnitItem = (GraphQLPeopleYouMayKnowFeedUnitItem) traverser.copyDynamic(GraphQLPeopleYouMayKnowFeedUnitItem.class, "PeopleYouMayKnowFeedUnitItem", -952029307);
        graphQLPeopleYouMayKnowFeedUnitItem.lazyInfo = traverser.lazyInfo;
        return graphQLPeopleYouMayKnowFeedUnitItem;
    }

    @Override
    public final ActiveNowStatusDetails getActiveNowStatusDetails() {
        // The first call creates and stores the details; every later call returns that stored
        // object.
        if (this.lazyInfo == null) {
            this.lazyInfo = ActiveNowStatusDetails.create();
        }
        return this.lazyInfo;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PeopleYouMayKnowFeedUnitItem";
    }
}
