/*
 * A VideoChainingFeedUnit model that, besides its tree data, holds a FeedUnitState in
 * chainingData. Copies are built by VideoChainingFeedUnitHelper and then given the helper's
 * chainingData. getChainingData creates the state on first read when none is set.
 */
package com.facebook.graphql.model;

import shared.FeedUnit;
import shared.FeedUnitState;
import shared.GeneratedModel;
import shared.HasFeedProperties;
import shared.VideoChainingFeedUnitHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1863276104)
@GeneratedGraphQL
public final class GraphQLVideoChainingFeedUnit extends BaseModelWithTree implements FeedUnit, HasFeedProperties, GeneratedModel {
    /**
     * Plain Java field, set outside the tree build: it starts null, is filled by getChainingData,
     * and is assigned on each copy from the helper.
     */
    @Nullable
    public FeedUnitState chainingData = null;

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "VideoChainingFeedUnit";
    }

    @DoNotStrip
    public GraphQLVideoChainingFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        VideoChainingFeedUnitHelper create = VideoChainingFeedUnitHelper.create(this);
        // The cast expects buildWithTree to return an instance of the class passed in; any other
        // class would throw ClassCastException here.
        GraphQLVideoChainingFeedUnit graphQLVideoChainingFeedUnit = (GraphQLVideoChainingFeedUnit) create.buildWithTree(GraphQLVideoChainingFeedUnit.class, "VideoChainingFeedUnit", -1863276104);
        // Assigned after the build. Without it, a newly constructed copy would keep chainingData
        // at its initial null.
        graphQLVideoChainingFeedUnit.chainingData = create.chainingData;
        return graphQLVideoChainingFeedUnit;
    }

    @Override
    public final BaseModelWithTree copyWithTreeFallback() {
        VideoChainingFeedUnitHelper create = VideoChainingFeedUnitHelper.create(this);
        GraphQLVideoChainingFeedUnit graphQLVideoChainingFeedUnit = (GraphQLVideoChainingFeedUnit) create.buildWithTreeFallback(GraphQLVideoChainingFeedUnit.class, "VideoChainingFeedUnit", -1863276104);
        // Same hand-off as copyWithTree, built through buildWithTreeFallback.
        graphQLVideoChainingFeedUnit.chainingData = create.chainingData;
        return graphQLVideoChainingFeedUnit;
    }

    @Override
    public final FeedUnitState getChainingData() {
        FeedUnitState data = this.chainingData;
        if (data == null) {
            // The first read on a null field creates a state and stores it, so later reads on this
            // instance return that same object, including when a copy was given null by its
            // helper.
            data = FeedUnitState.create();
            this.chainingData = data;
        }
        return data;
    }
}
