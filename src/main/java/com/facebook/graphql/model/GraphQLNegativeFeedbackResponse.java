/*
 * Describes the NegativeFeedbackResponse model. Unlike a fixed literal, its type name is worked
 * out at runtime. getTypeName defers to the superclass for a model that passes
 * isValidGraphServicesJNIModel(), and to ModelTypeNameResolver otherwise. The conversions get the
 * name from GraphQLModelHelper.getTypeNameFor, check it with GraphQLAssertions.checkTypeName, and
 * pass it with the tag to the create calls.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.ModelTypeNameResolver;
import X.GraphQLModelHelper;
import X.NegativeFeedbackResponseHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1629861357)
public final class GraphQLNegativeFeedbackResponse extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLNegativeFeedbackResponse(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Chooses the name source by validity: the superclass answers for a valid model, and the
        // resolver answers for any other.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        // The resolver receives this model itself rather than a helper.
        return ModelTypeNameResolver.resolve(this);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        NegativeFeedbackResponseHelper negativeFeedbackResponseHelper = new NegativeFeedbackResponseHelper(isValidGraphServicesJNIModel() ? this : null);
        // The type name comes from the helper and this model rather than a literal, so it can
        // differ between instances.
        String typeNameFor = GraphQLModelHelper.getTypeNameFor(negativeFeedbackResponseHelper, this);
        // The name is checked before it reaches the create call.
        GraphQLAssertions.checkTypeName(typeNameFor);
        return GraphQLModelHelper.createImmutableModel(negativeFeedbackResponseHelper, GraphQLNegativeFeedbackResponse.class, typeNameFor, 1629861357);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        NegativeFeedbackResponseHelper negativeFeedbackResponseHelper = new NegativeFeedbackResponseHelper(isValidGraphServicesJNIModel() ? this : null);
        String typeNameFor = GraphQLModelHelper.getTypeNameFor(negativeFeedbackResponseHelper, this);
        // Performs the same check as toImmutableModel before building the mutable form.
        GraphQLAssertions.checkTypeName(typeNameFor);
        return GraphQLModelHelper.createMutableModel(negativeFeedbackResponseHelper, GraphQLNegativeFeedbackResponse.class, typeNameFor, 1629861357);
    }
}
