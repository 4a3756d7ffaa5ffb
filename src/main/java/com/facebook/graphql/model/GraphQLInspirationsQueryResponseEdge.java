/*
 * Gives an InspirationsQueryResponseEdge model immutable and mutable forms through an
 * InspirationsQueryResponseEdgeTree. Each builder builds the tree from this, or from null when
 * isValidGraphServicesJNIModel() fails. It calls populateFields and then hands the tree to
 * GraphQLModelHelper with this class, the type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InspirationsQueryResponseEdgeTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2131299223)
public final class GraphQLInspirationsQueryResponseEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInspirationsQueryResponseEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InspirationsQueryResponseEdge";
    }

    @Override
    public final BaseModelWithTree buildImmutableModel() {
        GraphQLInspirationsQueryResponseEdge graphQLInspirationsQueryResponseEdge = this;
        // If the check fails, null goes to the tree's constructor instead of this instance.
        if (!isValidGraphServicesJNIModel()) {
            graphQLInspirationsQueryResponseEdge = null;
        }
        InspirationsQueryResponseEdgeTree inspirationsQueryResponseEdgeTree = new InspirationsQueryResponseEdgeTree(graphQLInspirationsQueryResponseEdge);
        // The tree goes to the helper only after populateFields has run on it.
        inspirationsQueryResponseEdgeTree.populateFields();
        return GraphQLModelHelper.createImmutable(inspirationsQueryResponseEdgeTree, GraphQLInspirationsQueryResponseEdge.class, "InspirationsQueryResponseEdge", 2131299223);
    }

    @Override
    public final BaseModelWithTree buildMutableModel() {
        GraphQLInspirationsQueryResponseEdge graphQLInspirationsQueryResponseEdge = this;
        if (!isValidGraphServicesJNIModel()) {
            graphQLInspirationsQueryResponseEdge = null;
        }
        InspirationsQueryResponseEdgeTree inspirationsQueryResponseEdgeTree = new InspirationsQueryResponseEdgeTree(graphQLInspirationsQueryResponseEdge);
        inspirationsQueryResponseEdgeTree.populateFields();
        // This is the same path as buildImmutableModel, but it calls createMutable. The literal
        // name and tag must stay equal to getTypeName() and the @ModelIdentity typeTag.
        return GraphQLModelHelper.createMutable(inspirationsQueryResponseEdgeTree, GraphQLInspirationsQueryResponseEdge.class, "InspirationsQueryResponseEdge", 2131299223);
    }
}
