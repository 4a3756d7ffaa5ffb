/*
 * Models the PYMLWithLargeImageFeedUnitsConnection GraphQL type, a connection whose edge class is
 * GraphQLPYMLWithLargeImageFeedUnitsEdge. Each copy method builds a
 * PYMLWithLargeImageFeedUnitsConnectionCopier and calls GraphQLModelHelper.copyConnection with it,
 * this, the edge class and two integer keys. It then builds the result with flattenCopy or
 * treeCopy under the name and @ModelIdentity tag 574682441. copyConnection runs before the final
 * build, so the build receives the copier only after copyConnection has worked on it.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PYMLWithLargeImageFeedUnitsConnectionCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 574682441)
public final class GraphQLPYMLWithLargeImageFeedUnitsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPYMLWithLargeImageFeedUnitsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree makeFlattenedCopy() {
        // When isValidGraphServicesJNIModel() is false, the copier starts from null, while
        // copyConnection below still gets this as its source.
        GraphQLPYMLWithLargeImageFeedUnitsConnection graphQLPYMLWithLargeImageFeedUnitsConnection = !isValidGraphServicesJNIModel() ? null : this;
        PYMLWithLargeImageFeedUnitsConnectionCopier pYMLWithLargeImageFeedUnitsConnectionCopier = new PYMLWithLargeImageFeedUnitsConnectionCopier(graphQLPYMLWithLargeImageFeedUnitsConnection);
        // The last argument, 2076649733, is the @ModelIdentity tag of
        // GraphQLPYMLWithLargeImageFeedUnitsEdge, the class passed beside it.
        GraphQLModelHelper.copyConnection(pYMLWithLargeImageFeedUnitsConnectionCopier, this, GraphQLPYMLWithLargeImageFeedUnitsEdge.class, 96356950, 2076649733);
        return GraphQLModelHelper.flattenCopy(pYMLWithLargeImageFeedUnitsConnectionCopier, GraphQLPYMLWithLargeImageFeedUnitsConnection.class, "PYMLWithLargeImageFeedUnitsConnection", 574682441);
    }

    @Override
    public final BaseModelWithTree makeTreeCopy() {
        GraphQLPYMLWithLargeImageFeedUnitsConnection graphQLPYMLWithLargeImageFeedUnitsConnection = !isValidGraphServicesJNIModel() ? null : this;
        PYMLWithLargeImageFeedUnitsConnectionCopier pYMLWithLargeImageFeedUnitsConnectionCopier = new PYMLWithLargeImageFeedUnitsConnectionCopier(graphQLPYMLWithLargeImageFeedUnitsConnection);
        GraphQLModelHelper.copyConnection(pYMLWithLargeImageFeedUnitsConnectionCopier, this, GraphQLPYMLWithLargeImageFeedUnitsEdge.class, 96356950, 2076649733);
        return GraphQLModelHelper.treeCopy(pYMLWithLargeImageFeedUnitsConnectionCopier, GraphQLPYMLWithLargeImageFeedUnitsConnection.class, "PYMLWithLargeImageFeedUnitsConnection", 574682441);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PYMLWithLargeImageFeedUnitsConnection";
    }
}
