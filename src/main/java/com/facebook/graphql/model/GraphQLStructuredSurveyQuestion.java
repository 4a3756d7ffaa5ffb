/*
 * Rebuilds a StructuredSurveyQuestion model as a tree. Both build methods hand
 * StructuredSurveyQuestionHelper.create(this) to GraphQLModelHelper with the type name and the
 * 1402467004 tag from the annotation. GraphQLStructuredSurveyQuestionsConnection names this class
 * as the element type of its list.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StructuredSurveyQuestionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1402467004)
@GeneratedGraphQL
public final class GraphQLStructuredSurveyQuestion extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStructuredSurveyQuestion(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        return GraphQLModelHelper.createTree(StructuredSurveyQuestionHelper.create(this), GraphQLStructuredSurveyQuestion.class, "StructuredSurveyQuestion", 1402467004);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        return GraphQLModelHelper.createFlatTree(StructuredSurveyQuestionHelper.create(this), GraphQLStructuredSurveyQuestion.class, "StructuredSurveyQuestion", 1402467004);
    }

    /**
     * Keep this string equal to the name passed in both build methods.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StructuredSurveyQuestion";
    }
}
