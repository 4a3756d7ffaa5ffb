/*
 * Model for the ResearchPollMultipleChoiceQuestion GraphQL type with no fields of its own. It only
 * names its type and builds immutable and mutable copies. It does so through
 * MultipleChoiceQuestionHelper.from and the GraphQLModelHelper builders, passing its class, its
 * type name and its @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.MultipleChoiceQuestionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 33994554)
@GeneratedGraphQL
public final class GraphQLResearchPollMultipleChoiceQuestion extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLResearchPollMultipleChoiceQuestion(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ResearchPollMultipleChoiceQuestion";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // This typeTag is the same value GraphQLResearchPollSurveyQuestionHistoryConnection passes
        // to addEdges for edges of this class.
        return GraphQLModelHelper.buildImmutableCopy(MultipleChoiceQuestionHelper.from(this), GraphQLResearchPollMultipleChoiceQuestion.class, "ResearchPollMultipleChoiceQuestion", 33994554);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        return GraphQLModelHelper.buildMutableCopy(MultipleChoiceQuestionHelper.from(this), GraphQLResearchPollMultipleChoiceQuestion.class, "ResearchPollMultipleChoiceQuestion", 33994554);
    }
}
