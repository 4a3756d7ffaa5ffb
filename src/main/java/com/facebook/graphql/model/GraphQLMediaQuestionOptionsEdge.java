/*
 * Defines the model for the GraphQL type "MediaQuestionOptionsEdge". It can be turned into a
 * mutable or an immutable copy of itself. Each copy method creates a
 * MediaQuestionOptionsEdgeTreeBuilder, fills it with fillTree, and hands it to GraphQLModelHelper
 * together with this class, the type name and the type tag. The constructor only forwards its
 * arguments to BaseModelWithTree.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MediaQuestionOptionsEdgeTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The tag 908443290 is repeated literally in both copy methods. All three occurrences must stay
 * equal.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = 908443290)
public final class GraphQLMediaQuestionOptionsEdge extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMediaQuestionOptionsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MediaQuestionOptionsEdge";
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // When isValidGraphServicesJNIModel() is false, the builder is created with null instead
        // of this model.
        GraphQLModelHelper graphQLModelHelper = new MediaQuestionOptionsEdgeTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The builder is filled before createMutableCopy reads it.
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createMutableCopy(graphQLModelHelper, GraphQLMediaQuestionOptionsEdge.class, "MediaQuestionOptionsEdge", 908443290);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Identical to toMutableCopy up to the last step, which calls createImmutableCopy.
        GraphQLModelHelper graphQLModelHelper = new MediaQuestionOptionsEdgeTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createImmutableCopy(graphQLModelHelper, GraphQLMediaQuestionOptionsEdge.class, "MediaQuestionOptionsEdge", 908443290);
    }
}
