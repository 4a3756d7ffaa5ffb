/*
 * A partial story feed unit model that holds ActiveNowStatusDetails beside its tree data.
 * PartialStoryTraverser.of(this) drives both conversions: copyStatic for the immutable copy and
 * copyDynamic for the mutable one. lazyInfo is then carried over from the traverser. The getter
 * fills lazyInfo on demand.
 */
package com.facebook.graphql.model;

import X.FeedUnitMarker;
import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.PartialStoryTraverser;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 207243103)
@GeneratedGraphQL
public final class GraphQLPartialStory extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Holds null until the getter runs or a conversion assigns it from the traverser.
     */
    @Nullable
    public ActiveNowStatusDetails lazyInfo;

    @DoNotStrip
    public GraphQLPartialStory(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
        this.lazyInfo = null;
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        PartialStoryTraverser traverser = PartialStoryTraverser.of(this);
        // The cast relies on GraphQLPartialStory.class being passed as the class argument.
        // "PartialStory" and the tag match getTypeName and @ModelIdentity.
        GraphQLPartialStory graphQLPartialStory = (GraphQLPartialStory) traverser.copyStatic(GraphQLPartialStory.class, "PartialStory", 207243103);
        graphQLPartialStory.lazyInfo = traverser.lazyInfo;
        return graphQLPartialStory;
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        PartialStoryTraverser traverser = PartialStoryTraverser.of(this);
        // Uses the same arguments as toImmutableModel, but calls copyDynamic to get the mutable
        // form.
        GraphQLPartialStory graphQLPartialStory = (GraphQLPartialStory) traverser.copyDynamic(GraphQLPartialStory.class, "PartialStory", 207243103);
        graphQLPartialStory.lazyInfo = traverser.lazyInfo;
        return graphQLPartialStory;
    }

    @Override
    public final ActiveNowStatusDetails getActiveNowStatusDetails() {
        // The first call stores a new object from ActiveNowStatusDetails.create(); later calls
        // find it set and return it unchanged.
        if (this.lazyInfo == null) {
            this.lazyInfo = ActiveNowStatusDetails.create();
        }
        return this.lazyInfo;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PartialStory";
    }
}
