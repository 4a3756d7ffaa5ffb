/*
 * Converts an InspirationsPromptsConnection model into immutable or mutable form using an
 * InspirationsPromptsConnectionTree. Each call constructs a new tree, using null as its source if
 * isValidGraphServicesJNIModel() is false. It then runs populateFields and gives the tree to
 * GraphQLModelHelper together with this class, the type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InspirationsPromptsConnectionTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1813135343)
public final class GraphQLInspirationsPromptsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInspirationsPromptsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InspirationsPromptsConnection";
    }

    @Override
    public final BaseModelWithTree buildImmutableModel() {
        GraphQLInspirationsPromptsConnection graphQLInspirationsPromptsConnection = this;
        // With an invalid result, the tree's constructor receives null, so the tree holds no link
        // back to this instance.
        if (!isValidGraphServicesJNIModel()) {
            graphQLInspirationsPromptsConnection = null;
        }
        InspirationsPromptsConnectionTree inspirationsPromptsConnectionTree = new InspirationsPromptsConnectionTree(graphQLInspirationsPromptsConnection);
        // The helper must be called after populateFields, so that it gets the tree in its
        // populated state.
        inspirationsPromptsConnectionTree.populateFields();
        return GraphQLModelHelper.createImmutable(inspirationsPromptsConnectionTree, GraphQLInspirationsPromptsConnection.class, "InspirationsPromptsConnection", 1813135343);
    }

    @Override
    public final BaseModelWithTree buildMutableModel() {
        GraphQLInspirationsPromptsConnection graphQLInspirationsPromptsConnection = this;
        if (!isValidGraphServicesJNIModel()) {
            graphQLInspirationsPromptsConnection = null;
        }
        InspirationsPromptsConnectionTree inspirationsPromptsConnectionTree = new InspirationsPromptsConnectionTree(graphQLInspirationsPromptsConnection);
        inspirationsPromptsConnectionTree.populateFields();
        // This has the same steps as buildImmutableModel but calls createMutable. The name and tag
        // must match getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.createMutable(inspirationsPromptsConnectionTree, GraphQLInspirationsPromptsConnection.class, "InspirationsPromptsConnection", 1813135343);
    }
}
