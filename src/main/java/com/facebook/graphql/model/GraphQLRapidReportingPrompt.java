/*
 * Model class for a GraphQL prompt type that defers field copying to RapidPromptCopyState. Each
 * copy method selects this object or null using isValidGraphServicesJNIModel and constructs the
 * copy state. It calls prepare and then builds a shallow or deep copy through GraphQLModelHelper,
 * under the name getTypeName returns and the annotation's tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.RapidPromptCopyState;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1090048553)
@GeneratedGraphQL
public final class GraphQLRapidReportingPrompt extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLRapidReportingPrompt(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyShallow() {
        // Null when isValidGraphServicesJNIModel is false, this object otherwise.
        GraphQLRapidReportingPrompt graphQLRapidReportingPrompt = !isValidGraphServicesJNIModel() ? null : this;
        // Typed as GraphQLModelHelper, so RapidPromptCopyState must extend or implement it.
        GraphQLModelHelper rapidPromptCopyState = new RapidPromptCopyState(graphQLRapidReportingPrompt);
        // Prepared before building, in the same order copyDeep uses.
        rapidPromptCopyState.prepare();
        return GraphQLModelHelper.buildShallow(rapidPromptCopyState, GraphQLRapidReportingPrompt.class, "RapidReportingPrompt", 1090048553);
    }

    @Override
    public final BaseModelWithTree copyDeep() {
        GraphQLRapidReportingPrompt graphQLRapidReportingPrompt = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper rapidPromptCopyState = new RapidPromptCopyState(graphQLRapidReportingPrompt);
        rapidPromptCopyState.prepare();
        // Only the deep builder differs from copyShallow.
        return GraphQLModelHelper.buildDeep(rapidPromptCopyState, GraphQLRapidReportingPrompt.class, "RapidReportingPrompt", 1090048553);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "RapidReportingPrompt";
    }
}
