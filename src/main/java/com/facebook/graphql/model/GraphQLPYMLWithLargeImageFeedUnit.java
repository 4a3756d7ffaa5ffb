/*
 * Models the PYMLWithLargeImageFeedUnit GraphQL type and also holds an ActiveNowStatusDetails
 * render state kept beside the GraphQL data. Copies are built by
 * PYMLWithLargeImageFeedUnitCopier.buildFlattened or buildTree. The copier's renderState is then
 * set on the result, so the copy shares whatever render state object the copier holds.
 * getRenderState creates the state lazily on first use and returns that same object afterwards.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.PYMLWithLargeImageFeedUnitCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1782136482)
public final class GraphQLPYMLWithLargeImageFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Null until getRenderState is first called or a copy method assigns it; it is public, so
     * callers can also set it directly.
     */
    @Nullable
    public ActiveNowStatusDetails renderState = null;

    @DoNotStrip
    public GraphQLPYMLWithLargeImageFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree makeFlattenedCopy() {
        PYMLWithLargeImageFeedUnitCopier create = PYMLWithLargeImageFeedUnitCopier.create(this);
        // The cast relies on buildFlattened returning an instance of the class passed to it.
        GraphQLPYMLWithLargeImageFeedUnit graphQLPYMLWithLargeImageFeedUnit = (GraphQLPYMLWithLargeImageFeedUnit) create.buildFlattened(GraphQLPYMLWithLargeImageFeedUnit.class, "PYMLWithLargeImageFeedUnit", 1782136482);
        graphQLPYMLWithLargeImageFeedUnit.renderState = create.renderState;
        return graphQLPYMLWithLargeImageFeedUnit;
    }

    @Override
    public final BaseModelWithTree makeTreeCopy() {
        PYMLWithLargeImageFeedUnitCopier create = PYMLWithLargeImageFeedUnitCopier.create(this);
        GraphQLPYMLWithLargeImageFeedUnit graphQLPYMLWithLargeImageFeedUnit = (GraphQLPYMLWithLargeImageFeedUnit) create.buildTree(GraphQLPYMLWithLargeImageFeedUnit.class, "PYMLWithLargeImageFeedUnit", 1782136482);
        graphQLPYMLWithLargeImageFeedUnit.renderState = create.renderState;
        return graphQLPYMLWithLargeImageFeedUnit;
    }

    @Override
    public final ActiveNowStatusDetails getRenderState() {
        if (this.renderState == null) {
            this.renderState = ActiveNowStatusDetails.create();
        }
        return this.renderState;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PYMLWithLargeImageFeedUnit";
    }
}
