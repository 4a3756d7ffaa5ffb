/*
 * Connection model for ResearchPollQuestionResponsesConnection whose edges are registered directly
 * as GraphQLResearchPollMultipleChoiceResponse models rather than through an edge class. Each copy
 * method creates a ResponsesConnectionHelper and calls GraphQLModelHelper.addEdges. It then passes
 * the helper to the immutable or mutable builder with this class, its type name and its typeTag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ResponsesConnectionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1097703720)
@GeneratedGraphQL
public final class GraphQLResearchPollQuestionResponsesConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLResearchPollQuestionResponsesConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ResearchPollQuestionResponsesConnection";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // This model is handed to the helper only when isValidGraphServicesJNIModel() returns
        // true. Otherwise the helper is built with null.
        ResponsesConnectionHelper responsesConnectionHelper = new ResponsesConnectionHelper(isValidGraphServicesJNIModel() ? this : null);
        // The field key here is the same one the survey question history connection passes for its
        // edges. The final value matches the response class's @ModelIdentity typeTag.
        GraphQLModelHelper.addEdges(responsesConnectionHelper, this, GraphQLResearchPollMultipleChoiceResponse.class, 104993457, 1894900202);
        return GraphQLModelHelper.buildImmutableCopy(responsesConnectionHelper, GraphQLResearchPollQuestionResponsesConnection.class, "ResearchPollQuestionResponsesConnection", 1097703720);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        ResponsesConnectionHelper responsesConnectionHelper = new ResponsesConnectionHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addEdges(responsesConnectionHelper, this, GraphQLResearchPollMultipleChoiceResponse.class, 104993457, 1894900202);
        return GraphQLModelHelper.buildMutableCopy(responsesConnectionHelper, GraphQLResearchPollQuestionResponsesConnection.class, "ResearchPollQuestionResponsesConnection", 1097703720);
    }
}
