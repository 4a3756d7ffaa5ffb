/*
 * Model for the ResearchPollQuestionRespondersConnection type whose copy methods register no edges
 * or fields by hand. Each method creates a RespondersConnectionHelper and calls its prepare()
 * method. It then passes the helper to the immutable or mutable builder with this class, its type
 * name and its typeTag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.RespondersConnectionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1506439521)
@GeneratedGraphQL
public final class GraphQLResearchPollQuestionRespondersConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLResearchPollQuestionRespondersConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ResearchPollQuestionRespondersConnection";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // The condition is written negated, but as elsewhere the helper gets this model when
        // isValidGraphServicesJNIModel() is true and null otherwise. The variable is typed as
        // GraphQLModelHelper, so prepare() is called through that type.
        GraphQLModelHelper respondersConnectionHelper = new RespondersConnectionHelper(!isValidGraphServicesJNIModel() ? null : this);
        // prepare() runs before the helper is handed to the builder. Both copy methods keep that
        // order.
        respondersConnectionHelper.prepare();
        return GraphQLModelHelper.buildImmutableCopy(respondersConnectionHelper, GraphQLResearchPollQuestionRespondersConnection.class, "ResearchPollQuestionRespondersConnection", 1506439521);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLModelHelper respondersConnectionHelper = new RespondersConnectionHelper(!isValidGraphServicesJNIModel() ? null : this);
        respondersConnectionHelper.prepare();
        return GraphQLModelHelper.buildMutableCopy(respondersConnectionHelper, GraphQLResearchPollQuestionRespondersConnection.class, "ResearchPollQuestionRespondersConnection", 1506439521);
    }
}
