/*
 * Wraps a tree-backed QuestionOption record and copies it by passing
 * QuestionOptionBuilder.of(this) straight to the helper's minimal or mutable build call. Its tag,
 * 92782599, is the same value GraphQLQuestionOptionsConnection passes when copying its connection
 * field. The two literals are equal but not linked in code.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.QuestionOptionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 92782599)
@GeneratedGraphQL
public final class GraphQLQuestionOption extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLQuestionOption(int id, @Nullable int[] tree) {
        super(id, tree);
    }

    @Override
    public final BaseModelWithTree getMinimalCopy() {
        return GraphQLModelHelper.buildMinimalModel(QuestionOptionBuilder.of(this), GraphQLQuestionOption.class, "QuestionOption", 92782599);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        return GraphQLModelHelper.buildMutableModel(QuestionOptionBuilder.of(this), GraphQLQuestionOption.class, "QuestionOption", 92782599);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // Matches the name passed to both build calls.
        return "QuestionOption";
    }
}
