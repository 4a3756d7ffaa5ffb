/*
 * Model for the ResearchPollSurvey GraphQL type with no fields of its own. It names its type and
 * builds copies by wrapping itself with SurveyHelper.from. It passes that, along with its class,
 * type name and @ModelIdentity typeTag, to the immutable or mutable GraphQLModelHelper builder.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SurveyHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -790753125)
@GeneratedGraphQL
public final class GraphQLResearchPollSurvey extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLResearchPollSurvey(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ResearchPollSurvey";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // The type name literal and the typeTag match getTypeName and the @ModelIdentity
        // annotation, so keep all three in step.
        return GraphQLModelHelper.buildImmutableCopy(SurveyHelper.from(this), GraphQLResearchPollSurvey.class, "ResearchPollSurvey", -790753125);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        return GraphQLModelHelper.buildMutableCopy(SurveyHelper.from(this), GraphQLResearchPollSurvey.class, "ResearchPollSurvey", -790753125);
    }
}
