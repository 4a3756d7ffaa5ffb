/*
 * Builds immutable and mutable copies of an InspirationsCategoriesEdge model through an
 * InspirationsCategoriesEdgeTree. Each builder first checks isValidGraphServicesJNIModel() to
 * decide whether the tree is given this or null. It then calls populateFields and hands the tree
 * to GraphQLModelHelper with this class, its type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InspirationsCategoriesEdgeTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1738082906)
public final class GraphQLInspirationsCategoriesEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInspirationsCategoriesEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InspirationsCategoriesEdge";
    }

    @Override
    public final BaseModelWithTree buildImmutableModel() {
        GraphQLInspirationsCategoriesEdge graphQLInspirationsCategoriesEdge = this;
        // A false result swaps the source for null, so the new tree is built without this
        // instance.
        if (!isValidGraphServicesJNIModel()) {
            graphQLInspirationsCategoriesEdge = null;
        }
        InspirationsCategoriesEdgeTree inspirationsCategoriesEdgeTree = new InspirationsCategoriesEdgeTree(graphQLInspirationsCategoriesEdge);
        // The tree is handed over only after populateFields returns, and both builders keep this
        // order.
        inspirationsCategoriesEdgeTree.populateFields();
        return GraphQLModelHelper.createImmutable(inspirationsCategoriesEdgeTree, GraphQLInspirationsCategoriesEdge.class, "InspirationsCategoriesEdge", 1738082906);
    }

    @Override
    public final BaseModelWithTree buildMutableModel() {
        GraphQLInspirationsCategoriesEdge graphQLInspirationsCategoriesEdge = this;
        if (!isValidGraphServicesJNIModel()) {
            graphQLInspirationsCategoriesEdge = null;
        }
        InspirationsCategoriesEdgeTree inspirationsCategoriesEdgeTree = new InspirationsCategoriesEdgeTree(graphQLInspirationsCategoriesEdge);
        inspirationsCategoriesEdgeTree.populateFields();
        // This is the same sequence as buildImmutableModel, ending in createMutable. The name and
        // tag must stay in step with getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.createMutable(inspirationsCategoriesEdgeTree, GraphQLInspirationsCategoriesEdge.class, "InspirationsCategoriesEdge", 1738082906);
    }
}
