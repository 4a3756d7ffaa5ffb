/*
 * Models the PYMLWithLargeImageFeedUnitsEdge GraphQL type, the edge class that
 * GraphQLPYMLWithLargeImageFeedUnitsConnection passes to its copyConnection call. Each copy method
 * builds a PYMLWithLargeImageFeedUnitsEdgeCopier. It runs GraphQLModelHelper.copyEdge with this,
 * the item class GraphQLPYMLWithLargeImageFeedUnitItem and two integer keys. It then finishes with
 * flattenCopy or treeCopy under the name and @ModelIdentity tag 2076649733.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PYMLWithLargeImageFeedUnitsEdgeCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2076649733)
public final class GraphQLPYMLWithLargeImageFeedUnitsEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPYMLWithLargeImageFeedUnitsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree makeFlattenedCopy() {
        // A model that fails isValidGraphServicesJNIModel() hands the copier null, but copyEdge
        // still receives this.
        GraphQLPYMLWithLargeImageFeedUnitsEdge graphQLPYMLWithLargeImageFeedUnitsEdge = !isValidGraphServicesJNIModel() ? null : this;
        PYMLWithLargeImageFeedUnitsEdgeCopier pYMLWithLargeImageFeedUnitsEdgeCopier = new PYMLWithLargeImageFeedUnitsEdgeCopier(graphQLPYMLWithLargeImageFeedUnitsEdge);
        // -394378475 is the @ModelIdentity tag of GraphQLPYMLWithLargeImageFeedUnitItem, matching
        // the class argument.
        GraphQLModelHelper.copyEdge(pYMLWithLargeImageFeedUnitsEdgeCopier, this, GraphQLPYMLWithLargeImageFeedUnitItem.class, 3386882, -394378475);
        return GraphQLModelHelper.flattenCopy(pYMLWithLargeImageFeedUnitsEdgeCopier, GraphQLPYMLWithLargeImageFeedUnitsEdge.class, "PYMLWithLargeImageFeedUnitsEdge", 2076649733);
    }

    @Override
    public final BaseModelWithTree makeTreeCopy() {
        GraphQLPYMLWithLargeImageFeedUnitsEdge graphQLPYMLWithLargeImageFeedUnitsEdge = !isValidGraphServicesJNIModel() ? null : this;
        PYMLWithLargeImageFeedUnitsEdgeCopier pYMLWithLargeImageFeedUnitsEdgeCopier = new PYMLWithLargeImageFeedUnitsEdgeCopier(graphQLPYMLWithLargeImageFeedUnitsEdge);
        GraphQLModelHelper.copyEdge(pYMLWithLargeImageFeedUnitsEdgeCopier, this, GraphQLPYMLWithLargeImageFeedUnitItem.class, 3386882, -394378475);
        return GraphQLModelHelper.treeCopy(pYMLWithLargeImageFeedUnitsEdgeCopier, GraphQLPYMLWithLargeImageFeedUnitsEdge.class, "PYMLWithLargeImageFeedUnitsEdge", 2076649733);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The connection passes this class's tag, 2076649733, but not this name, when it calls
        // copyConnection.
        return "PYMLWithLargeImageFeedUnitsEdge";
    }
}
