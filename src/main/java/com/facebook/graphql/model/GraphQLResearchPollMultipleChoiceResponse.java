/*
 * Model for the ResearchPollMultipleChoiceResponse GraphQL type with no fields of its own. It
 * names its type and builds immutable and mutable copies. It does so by wrapping itself with
 * MultipleChoiceResponseHelper.from and passing that, with its class, type name and @ModelIdentity
 * typeTag, to the GraphQLModelHelper builders.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.MultipleChoiceResponseHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1894900202)
@GeneratedGraphQL
public final class GraphQLResearchPollMultipleChoiceResponse extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLResearchPollMultipleChoiceResponse(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ResearchPollMultipleChoiceResponse";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // This typeTag is also the value passed for this class by the active response options
        // edge's addNodes call and by the responses connection's addEdges call.
        return GraphQLModelHelper.buildImmutableCopy(MultipleChoiceResponseHelper.from(this), GraphQLResearchPollMultipleChoiceResponse.class, "ResearchPollMultipleChoiceResponse", 1894900202);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        return GraphQLModelHelper.buildMutableCopy(MultipleChoiceResponseHelper.from(this), GraphQLResearchPollMultipleChoiceResponse.class, "ResearchPollMultipleChoiceResponse", 1894900202);
    }
}
