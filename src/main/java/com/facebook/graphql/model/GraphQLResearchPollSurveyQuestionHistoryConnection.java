/*
 * Connection model for ResearchPollSurveyQuestionHistoryConnection whose edges are registered as
 * GraphQLResearchPollMultipleChoiceQuestion models. Each copy method creates a
 * SurveyQuestionHistoryConnectionHelper and adds the edges with GraphQLModelHelper.addEdges. It
 * then gives the helper to the immutable or mutable builder with this class, its type name and its
 * typeTag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SurveyQuestionHistoryConnectionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 350030910)
@GeneratedGraphQL
public final class GraphQLResearchPollSurveyQuestionHistoryConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLResearchPollSurveyQuestionHistoryConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ResearchPollSurveyQuestionHistoryConnection";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // This model reaches the helper only when isValidGraphServicesJNIModel() returns true.
        // Otherwise the helper is constructed with null.
        SurveyQuestionHistoryConnectionHelper surveyQuestionHistoryConnectionHelper = new SurveyQuestionHistoryConnectionHelper(isValidGraphServicesJNIModel() ? this : null);
        // Done before the build call that takes the same helper. The field key is the one the
        // responses connection also uses, and the final value equals
        // GraphQLResearchPollMultipleChoiceQuestion's typeTag.
        GraphQLModelHelper.addEdges(surveyQuestionHistoryConnectionHelper, this, GraphQLResearchPollMultipleChoiceQuestion.class, 104993457, 33994554);
        return GraphQLModelHelper.buildImmutableCopy(surveyQuestionHistoryConnectionHelper, GraphQLResearchPollSurveyQuestionHistoryConnection.class, "ResearchPollSurveyQuestionHistoryConnection", 350030910);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        SurveyQuestionHistoryConnectionHelper surveyQuestionHistoryConnectionHelper = new SurveyQuestionHistoryConnectionHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addEdges(surveyQuestionHistoryConnectionHelper, this, GraphQLResearchPollMultipleChoiceQuestion.class, 104993457, 33994554);
        return GraphQLModelHelper.buildMutableCopy(surveyQuestionHistoryConnectionHelper, GraphQLResearchPollSurveyQuestionHistoryConnection.class, "ResearchPollSurveyQuestionHistoryConnection", 350030910);
    }
}
