/*
 * Describes the NegativeFeedbackActionsConnection model. Both conversions take the tree from
 * NegativeFeedbackActionsConnectionHelper.getTreeFor(this) and pass it to GraphQLModelHelper with
 * the type name and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.NegativeFeedbackActionsConnectionHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -104850569)
public final class GraphQLNegativeFeedbackActionsConnection extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLNegativeFeedbackActionsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "NegativeFeedbackActionsConnection";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // The string matches getTypeName and the tag matches @ModelIdentity; no fields are added
        // in this class.
        return GraphQLModelHelper.createImmutableModel(NegativeFeedbackActionsConnectionHelper.getTreeFor(this), GraphQLNegativeFeedbackActionsConnection.class, "NegativeFeedbackActionsConnection", -104850569);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        // Same tree source and arguments as toImmutableModel, ending in createMutableModel
        // instead.
        return GraphQLModelHelper.createMutableModel(NegativeFeedbackActionsConnectionHelper.getTreeFor(this), GraphQLNegativeFeedbackActionsConnection.class, "NegativeFeedbackActionsConnection", -104850569);
    }
}
