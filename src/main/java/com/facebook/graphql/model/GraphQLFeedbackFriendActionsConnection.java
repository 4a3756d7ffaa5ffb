/*
 * Generated model for the FeedbackFriendActionsConnection GraphQL type. Each copy method creates a
 * FeedbackFriendActionsConnectionBuilder from this, or from null when
 * isValidGraphServicesJNIModel() is false. Two fields are then read from this: one through
 * copyField and a list of GraphQLFeedbackFriendActionsEdge elements through copyListField. Finally
 * the method calls buildWithTree or buildFlat.
 */
package com.facebook.graphql.model;

import X.FeedbackFriendActionsConnectionBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1407940443)
public final class GraphQLFeedbackFriendActionsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFeedbackFriendActionsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // A failed validity check gives the builder null as its source.
        GraphQLFeedbackFriendActionsConnection source = isValidGraphServicesJNIModel() ? this : null;
        FeedbackFriendActionsConnectionBuilder createBuilder = new FeedbackFriendActionsConnectionBuilder(source);
        // Both copies read from this, not from the builder's source. copyFlat repeats the same two
        // calls in the same order, so field changes must be made in both methods.
        GraphQLModelHelper.copyField(createBuilder, this, 94851343);
        // The last argument equals the @ModelIdentity tag of GraphQLFeedbackFriendActionsEdge, the
        // element class passed alongside it.
        GraphQLModelHelper.copyListField(createBuilder, this, GraphQLFeedbackFriendActionsEdge.class, 96356950, 1555395239);
        return GraphQLModelHelper.buildWithTree(createBuilder, GraphQLFeedbackFriendActionsConnection.class, "FeedbackFriendActionsConnection", -1407940443);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        GraphQLFeedbackFriendActionsConnection source = isValidGraphServicesJNIModel() ? this : null;
        FeedbackFriendActionsConnectionBuilder createBuilder = new FeedbackFriendActionsConnectionBuilder(source);
        GraphQLModelHelper.copyField(createBuilder, this, 94851343);
        GraphQLModelHelper.copyListField(createBuilder, this, GraphQLFeedbackFriendActionsEdge.class, 96356950, 1555395239);
        // Same field copies as copyWithTree, ending in buildFlat.
        return GraphQLModelHelper.buildFlat(createBuilder, GraphQLFeedbackFriendActionsConnection.class, "FeedbackFriendActionsConnection", -1407940443);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FeedbackFriendActionsConnection";
    }
}
