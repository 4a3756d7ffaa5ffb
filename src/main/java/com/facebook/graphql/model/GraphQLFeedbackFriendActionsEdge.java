/*
 * Generated model for the FeedbackFriendActionsEdge GraphQL type. Each copy method builds a
 * FeedbackFriendActionsEdgeBuilder from this, or from null if isValidGraphServicesJNIModel() is
 * false. It copies one GraphQLVideoFriendPresence object field from this into the builder with
 * copyObjectField, then calls buildWithTree or buildFlat.
 */
package com.facebook.graphql.model;

import X.FeedbackFriendActionsEdgeBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The tag declared here is also the element tag that GraphQLFeedbackFriendActionsConnection passes
 * when copying its list of these edges, so a change here requires a change there.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = 1555395239)
public final class GraphQLFeedbackFriendActionsEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFeedbackFriendActionsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The builder gets null instead of this when the validity check fails.
        GraphQLFeedbackFriendActionsEdge source = isValidGraphServicesJNIModel() ? this : null;
        FeedbackFriendActionsEdgeBuilder createBuilder = new FeedbackFriendActionsEdgeBuilder(source);
        // The object field is read from this regardless of the builder's source; copyFlat uses the
        // same keys.
        GraphQLModelHelper.copyObjectField(createBuilder, this, GraphQLVideoFriendPresence.class, 3386882, -787600294);
        return GraphQLModelHelper.buildWithTree(createBuilder, GraphQLFeedbackFriendActionsEdge.class, "FeedbackFriendActionsEdge", 1555395239);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        GraphQLFeedbackFriendActionsEdge source = isValidGraphServicesJNIModel() ? this : null;
        FeedbackFriendActionsEdgeBuilder createBuilder = new FeedbackFriendActionsEdgeBuilder(source);
        GraphQLModelHelper.copyObjectField(createBuilder, this, GraphQLVideoFriendPresence.class, 3386882, -787600294);
        // Differs from copyWithTree only in calling buildFlat.
        return GraphQLModelHelper.buildFlat(createBuilder, GraphQLFeedbackFriendActionsEdge.class, "FeedbackFriendActionsEdge", 1555395239);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FeedbackFriendActionsEdge";
    }
}
