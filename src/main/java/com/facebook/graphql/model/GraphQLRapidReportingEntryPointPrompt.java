/*
 * Model class for a GraphQL prompt type whose field copying is left to EntryPointPromptCopyState.
 * Each copy method takes this object when isValidGraphServicesJNIModel is true and null otherwise,
 * and builds a copy state from it. It calls prepare, then lets GraphQLModelHelper build a shallow
 * or deep copy under the fixed name and the tag from the annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.EntryPointPromptCopyState;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 936438780)
@GeneratedGraphQL
public final class GraphQLRapidReportingEntryPointPrompt extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLRapidReportingEntryPointPrompt(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyShallow() {
        // Null when the check fails, so the copy state is built without a source object.
        GraphQLRapidReportingEntryPointPrompt graphQLRapidReportingEntryPointPrompt = !isValidGraphServicesJNIModel() ? null : this;
        // EntryPointPromptCopyState is held through its GraphQLModelHelper supertype, which is
        // where prepare is called.
        GraphQLModelHelper entryPointPromptCopyState = new EntryPointPromptCopyState(graphQLRapidReportingEntryPointPrompt);
        // Runs before either builder call, so both kinds of copy see a prepared state.
        entryPointPromptCopyState.prepare();
        return GraphQLModelHelper.buildShallow(entryPointPromptCopyState, GraphQLRapidReportingEntryPointPrompt.class, "RapidReportingEntryPointPrompt", 936438780);
    }

    @Override
    public final BaseModelWithTree copyDeep() {
        GraphQLRapidReportingEntryPointPrompt graphQLRapidReportingEntryPointPrompt = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper entryPointPromptCopyState = new EntryPointPromptCopyState(graphQLRapidReportingEntryPointPrompt);
        entryPointPromptCopyState.prepare();
        // Identical to copyShallow except for buildDeep.
        return GraphQLModelHelper.buildDeep(entryPointPromptCopyState, GraphQLRapidReportingEntryPointPrompt.class, "RapidReportingEntryPointPrompt", 936438780);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "RapidReportingEntryPointPrompt";
    }
}
