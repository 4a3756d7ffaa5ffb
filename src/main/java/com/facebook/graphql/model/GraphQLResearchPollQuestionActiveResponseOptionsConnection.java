/*
 * Connection model for the ResearchPollQuestionActiveResponseOptionsConnection type whose copies
 * also carry its edges. Each copy method creates a ResponseOptionsConnectionHelper and registers
 * the edges as GraphQLResearchPollQuestionActiveResponseOptionsEdge models via
 * GraphQLModelHelper.addEdges. It then hands the helper to the immutable or mutable builder. The
 * two methods are identical except for that final builder call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ResponseOptionsConnectionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -820865294)
@GeneratedGraphQL
public final class GraphQLResearchPollQuestionActiveResponseOptionsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLResearchPollQuestionActiveResponseOptionsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ResearchPollQuestionActiveResponseOptionsConnection";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // The helper receives this model only when isValidGraphServicesJNIModel() returns true.
        // Otherwise it is constructed with null.
        ResponseOptionsConnectionHelper responseOptionsConnectionHelper = new ResponseOptionsConnectionHelper(isValidGraphServicesJNIModel() ? this : null);
        // Runs before the build call, which takes the same helper. The last argument equals the
        // @ModelIdentity typeTag of the edge class.
        GraphQLModelHelper.addEdges(responseOptionsConnectionHelper, this, GraphQLResearchPollQuestionActiveResponseOptionsEdge.class, 96356950, -1696339931);
        return GraphQLModelHelper.buildImmutableCopy(responseOptionsConnectionHelper, GraphQLResearchPollQuestionActiveResponseOptionsConnection.class, "ResearchPollQuestionActiveResponseOptionsConnection", -820865294);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // Same helper set-up and edge registration as toImmutableCopy. Change both methods
        // together so the two copies stay alike.
        ResponseOptionsConnectionHelper responseOptionsConnectionHelper = new ResponseOptionsConnectionHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addEdges(responseOptionsConnectionHelper, this, GraphQLResearchPollQuestionActiveResponseOptionsEdge.class, 96356950, -1696339931);
        return GraphQLModelHelper.buildMutableCopy(responseOptionsConnectionHelper, GraphQLResearchPollQuestionActiveResponseOptionsConnection.class, "ResearchPollQuestionActiveResponseOptionsConnection", -820865294);
    }
}
