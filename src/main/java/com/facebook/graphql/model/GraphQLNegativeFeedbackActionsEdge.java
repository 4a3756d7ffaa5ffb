/*
 * Describes the NegativeFeedbackActionsEdge model. Each conversion builds a
 * NegativeFeedbackActionsEdgeHelper and copies one list of GraphQLNegativeFeedbackAction objects
 * from this model into it. It then passes the helper to GraphQLModelHelper with the type name and
 * tag. Both methods repeat the same calls.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.NegativeFeedbackActionsEdgeHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1138394383)
public final class GraphQLNegativeFeedbackActionsEdge extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLNegativeFeedbackActionsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "NegativeFeedbackActionsEdge";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // The helper wraps this only when isValidGraphServicesJNIModel() is true, else null; the
        // list is still read from this.
        NegativeFeedbackActionsEdgeHelper negativeFeedbackActionsEdgeHelper = new NegativeFeedbackActionsEdgeHelper(isValidGraphServicesJNIModel() ? this : null);
        // The last argument equals the @ModelIdentity typeTag of GraphQLNegativeFeedbackAction,
        // the element class named just before it, so the two must stay equal.
        GraphQLModelHelper.addObjectListField(negativeFeedbackActionsEdgeHelper, this, GraphQLNegativeFeedbackAction.class, 3386882, -1409337219);
        return GraphQLModelHelper.createImmutableModel(negativeFeedbackActionsEdgeHelper, GraphQLNegativeFeedbackActionsEdge.class, "NegativeFeedbackActionsEdge", 1138394383);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        NegativeFeedbackActionsEdgeHelper negativeFeedbackActionsEdgeHelper = new NegativeFeedbackActionsEdgeHelper(isValidGraphServicesJNIModel() ? this : null);
        // Adds the same list field as toImmutableModel so the mutable form holds the same actions.
        GraphQLModelHelper.addObjectListField(negativeFeedbackActionsEdgeHelper, this, GraphQLNegativeFeedbackAction.class, 3386882, -1409337219);
        return GraphQLModelHelper.createMutableModel(negativeFeedbackActionsEdgeHelper, GraphQLNegativeFeedbackActionsEdge.class, "NegativeFeedbackActionsEdge", 1138394383);
    }
}
