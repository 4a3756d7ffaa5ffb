/*
 * Edge model for ResearchPollQuestionActiveResponseOptionsEdge, the class that the active response
 * options connection copies through addEdges. Each copy method builds a ResponseOptionsEdgeHelper
 * and adds the node as a GraphQLResearchPollMultipleChoiceResponse through
 * GraphQLModelHelper.addNodes. It then passes the helper to the matching builder with this class,
 * its type name and its typeTag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ResponseOptionsEdgeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1696339931)
@GeneratedGraphQL
public final class GraphQLResearchPollQuestionActiveResponseOptionsEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLResearchPollQuestionActiveResponseOptionsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ResearchPollQuestionActiveResponseOptionsEdge";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // As in the connection classes, this model goes to the helper only when
        // isValidGraphServicesJNIModel() is true. Otherwise the helper gets null.
        ResponseOptionsEdgeHelper responseOptionsEdgeHelper = new ResponseOptionsEdgeHelper(isValidGraphServicesJNIModel() ? this : null);
        // The node class and the final argument belong together: that value equals the
        // @ModelIdentity typeTag of GraphQLResearchPollMultipleChoiceResponse.
        GraphQLModelHelper.addNodes(responseOptionsEdgeHelper, this, GraphQLResearchPollMultipleChoiceResponse.class, 3386882, 1894900202);
        return GraphQLModelHelper.buildImmutableCopy(responseOptionsEdgeHelper, GraphQLResearchPollQuestionActiveResponseOptionsEdge.class, "ResearchPollQuestionActiveResponseOptionsEdge", -1696339931);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        ResponseOptionsEdgeHelper responseOptionsEdgeHelper = new ResponseOptionsEdgeHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addNodes(responseOptionsEdgeHelper, this, GraphQLResearchPollMultipleChoiceResponse.class, 3386882, 1894900202);
        return GraphQLModelHelper.buildMutableCopy(responseOptionsEdgeHelper, GraphQLResearchPollQuestionActiveResponseOptionsEdge.class, "ResearchPollQuestionActiveResponseOptionsEdge", -1696339931);
    }
}
