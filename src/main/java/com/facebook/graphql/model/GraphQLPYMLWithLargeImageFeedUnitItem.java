/*
 * Models the PYMLWithLargeImageFeedUnitItem GraphQL type, the item class that
 * GraphQLPYMLWithLargeImageFeedUnitsEdge names when copying its edge. It keeps an
 * ActiveNowStatusDetails render state next to its GraphQL data. Each copy method gets a
 * PYMLWithLargeImageFeedUnitItemCopier from create(this) and builds the copy with buildFlattened
 * or buildTree. It then sets the copier's renderState on the new object. getRenderState creates
 * the state on the first call and reuses it after that.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.GraphQLModel;
import X.PYMLWithLargeImageFeedUnitItemCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -394378475)
public final class GraphQLPYMLWithLargeImageFeedUnitItem extends BaseModelWithTree implements ActiveNowDetailsHolder, GraphQLModel {
    /**
     * Starts null; getRenderState fills it lazily. The copy methods overwrite it on the new
     * instance with the copier's value, which may itself be null.
     */
    @Nullable
    public ActiveNowStatusDetails renderState = null;

    @DoNotStrip
    public GraphQLPYMLWithLargeImageFeedUnitItem(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree makeFlattenedCopy() {
        PYMLWithLargeImageFeedUnitItemCopier create = PYMLWithLargeImageFeedUnitItemCopier.create(this);
        GraphQLPYMLWithLargeImageFeedUnitItem graphQLPYMLWithLargeImageFeedUnitItem = (GraphQLPYMLWithLargeImageFeedUnitItem) create.buildFlattened(GraphQLPYMLWithLargeImageFeedUnitItem.class, "PYMLWithLargeImageFeedUnitItem", -394378475);
        graphQLPYMLWithLargeImageFeedUnitItem.renderState = create.renderState;
        return graphQLPYMLWithLargeImageFeedUnitItem;
    }

    @Override
    public final BaseModelWithTree makeTreeCopy() {
        PYMLWithLargeImageFeedUnitItemCopier create = PYMLWithLargeImageFeedUnitItemCopier.create(this);
        // Tag -394378475 here is the same value the edge type passes to copyEdge for its item
        // class.
        GraphQLPYMLWithLargeImageFeedUnitItem graphQLPYMLWithLargeImageFeedUnitItem = (GraphQLPYMLWithLargeImageFeedUnitItem) create.buildTree(GraphQLPYMLWithLargeImageFeedUnitItem.class, "PYMLWithLargeImageFeedUnitItem", -394378475);
        graphQLPYMLWithLargeImageFeedUnitItem.renderState = create.renderState;
        return graphQLPYMLWithLargeImageFeedUnitItem;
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
        return "PYMLWithLargeImageFeedUnitItem";
    }
}
