/*
 * Rebuilds a SuggestedComposition model as a tree. Each build method creates a
 * SuggestedCompositionHelper, which holds this model only when isValidGraphServicesJNIModel() is
 * true and null otherwise, and calls resolveFields on it. It then passes the helper to createTree
 * or createFlatTree with the name and tag 301430475 from the class annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SuggestedCompositionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 301430475)
@GeneratedGraphQL
public final class GraphQLSuggestedComposition extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSuggestedComposition(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        GraphQLModelHelper suggestedCompositionHelper = new SuggestedCompositionHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Called before createTree, so the tree builder receives the helper only after resolution.
        suggestedCompositionHelper.resolveFields();
        return GraphQLModelHelper.createTree(suggestedCompositionHelper, GraphQLSuggestedComposition.class, "SuggestedComposition", 301430475);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        GraphQLModelHelper suggestedCompositionHelper = new SuggestedCompositionHelper(!isValidGraphServicesJNIModel() ? null : this);
        suggestedCompositionHelper.resolveFields();
        // Flat counterpart of buildModelTree, with the same helper steps.
        return GraphQLModelHelper.createFlatTree(suggestedCompositionHelper, GraphQLSuggestedComposition.class, "SuggestedComposition", 301430475);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SuggestedComposition";
    }
}
