/*
 * An edge model in a paginated users connection that also carries ActiveNowStatusDetails.
 * Conversions use PeopleUsersEdgeTraverser.of(this), with copyStatic for the immutable copy and
 * copyDynamic for the mutable one. Each copy then receives the traverser's lazyInfo. The getter
 * creates the details the first time they are asked for and reuses them afterwards.
 */
package com.facebook.graphql.model;

import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.PeopleUsersEdgeTraverser;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag, -1904141351, is also the value the users connection passes when it walks its edge
 * field, and it is repeated in both copy calls below.
 */
@ModelIdentity(typeTag = -1904141351)
@GeneratedGraphQL
public final class GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge extends BaseModelWithTree implements ActiveNowDetailsHolder, GraphQLModel {
    /**
     * Reads null until the getter creates a value or a conversion copies one in from the
     * traverser.
     */
    @Nullable
    public ActiveNowStatusDetails lazyInfo;

    @DoNotStrip
    public GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
        this.lazyInfo = null;
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        PeopleUsersEdgeTraverser traverser = PeopleUsersEdgeTraverser.of(this);
        // copyStatic is given this class, its type name and its tag, so the cast to this class
        // holds. lazyInfo is filled on the next line, not by this call.
        GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge graphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge = (GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge) traverser.copyStatic(GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge.class, "PaginatedPeopleYouMayKnowFeedUnitUsersEdge", -1904141351);
        graphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge.lazyInfo = traverser.lazyInfo;
        return graphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge;
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        PeopleUsersEdgeTraverser traverser = PeopleUsersEdgeTraverser.of(this);
        // Mirrors toImmutableModel, with copyDynamic producing the mutable copy.
        GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge graphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge = (GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge) traverser.copyDynamic(GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge.class, "PaginatedPeopleYouMayKnowFeedUnitUsersEdge", -1904141351);
        graphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge.lazyInfo = traverser.lazyInfo;
        return graphQLPaginatedPeopleYouMayKnowFeedUnitUsersEdge;
    }

    @Override
    public final ActiveNowStatusDetails getActiveNowStatusDetails() {
        // Creates the details only on the first call. Every later call returns the stored object
        // until lazyInfo is replaced.
        if (this.lazyInfo == null) {
            this.lazyInfo = ActiveNowStatusDetails.create();
        }
        return this.lazyInfo;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PaginatedPeopleYouMayKnowFeedUnitUsersEdge";
    }
}
