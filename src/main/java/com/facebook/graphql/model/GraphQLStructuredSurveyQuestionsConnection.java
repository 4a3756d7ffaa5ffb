/*
 * Rebuilds a StructuredSurveyQuestionsConnection model as a tree. Each build method creates a
 * helper, which gets this model only when isValidGraphServicesJNIModel() is true and null
 * otherwise. It adds one list field whose elements are GraphQLStructuredSurveyQuestion, then
 * passes the helper to createTree or createFlatTree. GraphQLStructuredSurvey refers to this class
 * by its tag, -858369082, for both of its connection fields.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StructuredSurveyQuestionsConnectionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -858369082)
@GeneratedGraphQL
public final class GraphQLStructuredSurveyQuestionsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStructuredSurveyQuestionsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        StructuredSurveyQuestionsConnectionHelper structuredSurveyQuestionsConnectionHelper = new StructuredSurveyQuestionsConnectionHelper(isValidGraphServicesJNIModel() ? this : null);
        // 1402467004 equals the ModelIdentity tag of GraphQLStructuredSurveyQuestion, the element
        // class given here. The field key 104993457 is also the one the subscriber-friends
        // connection uses for its list.
        GraphQLModelHelper.addModelListField(structuredSurveyQuestionsConnectionHelper, this, GraphQLStructuredSurveyQuestion.class, 104993457, 1402467004);
        return GraphQLModelHelper.createTree(structuredSurveyQuestionsConnectionHelper, GraphQLStructuredSurveyQuestionsConnection.class, "StructuredSurveyQuestionsConnection", -858369082);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        StructuredSurveyQuestionsConnectionHelper structuredSurveyQuestionsConnectionHelper = new StructuredSurveyQuestionsConnectionHelper(isValidGraphServicesJNIModel() ? this : null);
        // Same list step as in buildModelTree. Both methods must stay in step.
        GraphQLModelHelper.addModelListField(structuredSurveyQuestionsConnectionHelper, this, GraphQLStructuredSurveyQuestion.class, 104993457, 1402467004);
        return GraphQLModelHelper.createFlatTree(structuredSurveyQuestionsConnectionHelper, GraphQLStructuredSurveyQuestionsConnection.class, "StructuredSurveyQuestionsConnection", -858369082);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StructuredSurveyQuestionsConnection";
    }
}
