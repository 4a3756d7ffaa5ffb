/*
 * Describes the NegativeFeedbackAction model. Both conversions take the tree from
 * NegativeFeedbackActionHelper.getTreeFor(this) and pass it to GraphQLModelHelper with the type
 * name and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.NegativeFeedbackActionHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1409337219)
public final class GraphQLNegativeFeedbackAction extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLNegativeFeedbackAction(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "NegativeFeedbackAction";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // The tag here is the same value that GraphQLNegativeFeedbackActionsEdge passes with
        // GraphQLNegativeFeedbackAction.class, so changing this type's tag affects that class too.
        return GraphQLModelHelper.createImmutableModel(NegativeFeedbackActionHelper.getTreeFor(this), GraphQLNegativeFeedbackAction.class, "NegativeFeedbackAction", -1409337219);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        // Mirrors toImmutableModel apart from building the mutable form.
        return GraphQLModelHelper.createMutableModel(NegativeFeedbackActionHelper.getTreeFor(this), GraphQLNegativeFeedbackAction.class, "NegativeFeedbackAction", -1409337219);
    }
}
