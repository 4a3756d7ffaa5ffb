/*
 * Defines a generated GraphQL feed-unit model that also holds a chainingData value kept in a plain
 * field. Copies are made by LiveVideoChainingFeedUnitAdapter.forModel(this), whose own create
 * method returns the new model. chainingData is then copied from the adapter onto that model.
 * getChainingInfo creates an ActiveNowStatusDetails on first use, so it does not return null.
 */
package com.facebook.graphql.model;

import X.FeedUnitMarker;
import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.LiveVideoChainingFeedUnitAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 968010205)
public final class GraphQLLiveVideoChainingFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Starts null and is set either by a copy method or by the first getChainingInfo call.
     */
    @Nullable
    public ActiveNowStatusDetails chainingData = null;

    @DoNotStrip
    public GraphQLLiveVideoChainingFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithSnapshot() {
        LiveVideoChainingFeedUnitAdapter forModel = LiveVideoChainingFeedUnitAdapter.forModel(this);
        // The cast relies on createModelWithSnapshot returning an instance of the class passed to
        // it.
        GraphQLLiveVideoChainingFeedUnit graphQLLiveVideoChainingFeedUnit = (GraphQLLiveVideoChainingFeedUnit) forModel.createModelWithSnapshot(GraphQLLiveVideoChainingFeedUnit.class, "LiveVideoChainingFeedUnit", 968010205);
        // The value is read from the adapter, not from this instance, and is assigned only after
        // the copy has been created.
        graphQLLiveVideoChainingFeedUnit.chainingData = forModel.chainingData;
        return graphQLLiveVideoChainingFeedUnit;
    }

    @Override
    public final BaseModelWithTree copyWithoutSnapshot() {
        LiveVideoChainingFeedUnitAdapter forModel = LiveVideoChainingFeedUnitAdapter.forModel(this);
        GraphQLLiveVideoChainingFeedUnit graphQLLiveVideoChainingFeedUnit = (GraphQLLiveVideoChainingFeedUnit) forModel.createModelWithoutSnapshot(GraphQLLiveVideoChainingFeedUnit.class, "LiveVideoChainingFeedUnit", 968010205);
        graphQLLiveVideoChainingFeedUnit.chainingData = forModel.chainingData;
        return graphQLLiveVideoChainingFeedUnit;
    }

    @Override
    public final ActiveNowStatusDetails getChainingInfo() {
        // The first call stores a new instance in the field; later calls return that same object.
        if (this.chainingData == null) {
            this.chainingData = ActiveNowStatusDetails.create();
        }
        return this.chainingData;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LiveVideoChainingFeedUnit";
    }
}
