/*
 * Model class for the StorySet GraphQL type that also serves as a feed unit and as a holder of
 * active-now status details. It keeps one ActiveNowStatusDetails object, which getLazyHolder()
 * creates on first request. The copy methods build through StorySetBuilder.from(this) using the
 * builder's own build methods rather than the helper. They then move the builder's lazyHolder onto
 * the new model, because this class's constructor leaves that field null.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.StorySetBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1879098223)
@GeneratedGraphQL
public final class GraphQLStorySet extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Starts null and is filled in by getLazyHolder() or by a copy method; being public, other
     * code can also replace it.
     */
    @Nullable
    public ActiveNowStatusDetails lazyHolder = null;

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "StorySet";
    }

    @Override
    public final ActiveNowStatusDetails getLazyHolder() {
        if (this.lazyHolder == null) {
            this.lazyHolder = ActiveNowStatusDetails.create();
        }
        return this.lazyHolder;
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        StorySetBuilder from = StorySetBuilder.from(this);
        GraphQLStorySet graphQLStorySet = (GraphQLStorySet) from.buildImmutableModel(GraphQLStorySet.class, "StorySet", 1879098223);
        // The new model gets the builder's lazyHolder rather than creating its own when
        // getLazyHolder() is first called on it.
        graphQLStorySet.lazyHolder = from.lazyHolder;
        return graphQLStorySet;
    }

    @DoNotStrip
    public GraphQLStorySet(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        StorySetBuilder from = StorySetBuilder.from(this);
        GraphQLStorySet graphQLStorySet = (GraphQLStorySet) from.buildMutableModel(GraphQLStorySet.class, "StorySet", 1879098223);
        // Same hand-off as the immutable copy: the builder's lazyHolder is set on the freshly
        // built mutable model.
        graphQLStorySet.lazyHolder = from.lazyHolder;
        return graphQLStorySet;
    }
}
