/*
 * Produces immutable and mutable copies of an InspirationsPromptsEdge model through an
 * InspirationsPromptsEdgeTree. Each builder picks this or null as the tree's source from
 * isValidGraphServicesJNIModel(), calls populateFields, and passes the tree to GraphQLModelHelper
 * with this class, its name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InspirationsPromptsEdgeTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -823803793)
public final class GraphQLInspirationsPromptsEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInspirationsPromptsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InspirationsPromptsEdge";
    }

    @Override
    public final BaseModelWithTree buildImmutableModel() {
        GraphQLInspirationsPromptsEdge graphQLInspirationsPromptsEdge = this;
        // A false check leaves the local null, and the constructor below is then called with null.
        if (!isValidGraphServicesJNIModel()) {
            graphQLInspirationsPromptsEdge = null;
        }
        InspirationsPromptsEdgeTree inspirationsPromptsEdgeTree = new InspirationsPromptsEdgeTree(graphQLInspirationsPromptsEdge);
        // populateFields is called once per new tree, before the tree reaches the helper.
        inspirationsPromptsEdgeTree.populateFields();
        return GraphQLModelHelper.createImmutable(inspirationsPromptsEdgeTree, GraphQLInspirationsPromptsEdge.class, "InspirationsPromptsEdge", -823803793);
    }

    @Override
    public final BaseModelWithTree buildMutableModel() {
        GraphQLInspirationsPromptsEdge graphQLInspirationsPromptsEdge = this;
        if (!isValidGraphServicesJNIModel()) {
            graphQLInspirationsPromptsEdge = null;
        }
        InspirationsPromptsEdgeTree inspirationsPromptsEdgeTree = new InspirationsPromptsEdgeTree(graphQLInspirationsPromptsEdge);
        inspirationsPromptsEdgeTree.populateFields();
        // This differs from buildImmutableModel only in createMutable. The string and tag here
        // must agree with getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.createMutable(inspirationsPromptsEdgeTree, GraphQLInspirationsPromptsEdge.class, "InspirationsPromptsEdge", -823803793);
    }
}
