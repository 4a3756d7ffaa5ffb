/*
 * Wraps a paginated connection model and turns it into an immutable or a mutable copy. Each
 * conversion first decides whether the traverser is built around this object or around null, based
 * on isValidGraphServicesJNIModel. It then walks one child field typed as GraphQLNode and hands
 * the traverser to GraphQLModelHelper to build the result. The two conversions share every step
 * except the final build call, so both copies come from the same traversal.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.PaginatedPagesConnectionTraverser;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This typeTag is the same int passed last to buildImmutable and buildMutable below; if only one
 * of them changes, the annotation and the built model carry different tags.
 */
@ModelIdentity(typeTag = -1229159773)
@GeneratedGraphQL
public final class GraphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection graphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection;
        // The traverser is given this object only when isValidGraphServicesJNIModel returns true,
        // otherwise null. The walk and the build still receive this explicitly, so they run on
        // this instance either way.
        if (isValidGraphServicesJNIModel()) {
            graphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection = this;
        } else {
            graphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection = null;
        }
        PaginatedPagesConnectionTraverser paginatedPagesConnectionTraverser = new PaginatedPagesConnectionTraverser(graphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection);
        // Visits the single child field, typed as GraphQLNode and keyed by the two ints. It runs
        // before buildImmutable, which is then given the same traverser.
        GraphQLModelHelper.traverseField(paginatedPagesConnectionTraverser, this, GraphQLNode.class, 104993457, 1815767364);
        // The name string and tag match getTypeName and @ModelIdentity, so the copy is labelled as
        // this same model type.
        return GraphQLModelHelper.buildImmutable(paginatedPagesConnectionTraverser, GraphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection.class, "PaginatedPagesYouMayLikeFeedUnitItemContentConnection", -1229159773);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection graphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection;
        // Makes the same this-or-null choice for the traverser as toImmutableModel.
        if (isValidGraphServicesJNIModel()) {
            graphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection = this;
        } else {
            graphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection = null;
        }
        PaginatedPagesConnectionTraverser paginatedPagesConnectionTraverser = new PaginatedPagesConnectionTraverser(graphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection);
        GraphQLModelHelper.traverseField(paginatedPagesConnectionTraverser, this, GraphQLNode.class, 104993457, 1815767364);
        // This buildMutable call is the only step that differs from toImmutableModel.
        return GraphQLModelHelper.buildMutable(paginatedPagesConnectionTraverser, GraphQLPaginatedPagesYouMayLikeFeedUnitItemContentConnection.class, "PaginatedPagesYouMayLikeFeedUnitItemContentConnection", -1229159773);
    }

    /**
     * Returns a constant equal to the name string that both build calls pass.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PaginatedPagesYouMayLikeFeedUnitItemContentConnection";
    }
}
