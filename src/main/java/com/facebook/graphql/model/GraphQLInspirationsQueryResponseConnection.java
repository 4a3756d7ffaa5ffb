/*
 * Builds an immutable or mutable copy of an InspirationsQueryResponseConnection model. Each
 * builder creates an InspirationsQueryResponseConnectionTree from this, or from null when
 * isValidGraphServicesJNIModel() is false. It populates the tree and passes it to
 * GraphQLModelHelper with this class, the type name and the @ModelIdentity tag. Nothing is kept
 * between calls, so every call starts a new tree.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InspirationsQueryResponseConnectionTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 399984657)
public final class GraphQLInspirationsQueryResponseConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInspirationsQueryResponseConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InspirationsQueryResponseConnection";
    }

    @Override
    public final BaseModelWithTree buildImmutableModel() {
        GraphQLInspirationsQueryResponseConnection graphQLInspirationsQueryResponseConnection = this;
        // The check decides the constructor argument: this when the check passes, null otherwise.
        if (!isValidGraphServicesJNIModel()) {
            graphQLInspirationsQueryResponseConnection = null;
        }
        InspirationsQueryResponseConnectionTree inspirationsQueryResponseConnectionTree = new InspirationsQueryResponseConnectionTree(graphQLInspirationsQueryResponseConnection);
        // populateFields must come before createImmutable, because the helper is given the tree as
        // it stands at that point.
        inspirationsQueryResponseConnectionTree.populateFields();
        return GraphQLModelHelper.createImmutable(inspirationsQueryResponseConnectionTree, GraphQLInspirationsQueryResponseConnection.class, "InspirationsQueryResponseConnection", 399984657);
    }

    @Override
    public final BaseModelWithTree buildMutableModel() {
        GraphQLInspirationsQueryResponseConnection graphQLInspirationsQueryResponseConnection = this;
        if (!isValidGraphServicesJNIModel()) {
            graphQLInspirationsQueryResponseConnection = null;
        }
        InspirationsQueryResponseConnectionTree inspirationsQueryResponseConnectionTree = new InspirationsQueryResponseConnectionTree(graphQLInspirationsQueryResponseConnection);
        inspirationsQueryResponseConnectionTree.populateFields();
        // This has the same three steps as buildImmutableModel, ending in createMutable. The name
        // and tag must match getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.createMutable(inspirationsQueryResponseConnectionTree, GraphQLInspirationsQueryResponseConnection.class, "InspirationsQueryResponseConnection", 399984657);
    }
}
