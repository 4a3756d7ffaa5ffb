/*
 * Describes the NarrativeThreadThreadStoriesConnection model. Each conversion builds a
 * NarrativeThreadConnectionHelper and copies one plain field and one list of GraphQLStory items
 * from this model into it. It then hands the filled helper to GraphQLModelHelper with the type
 * name and the tag. Both methods run the same steps in the same order and differ only in the final
 * create call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.NarrativeThreadConnectionHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1921006636)
public final class GraphQLNarrativeThreadThreadStoriesConnection extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLNarrativeThreadThreadStoriesConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "NarrativeThreadThreadStoriesConnection";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // The helper is given this model only when isValidGraphServicesJNIModel() is true, and
        // null otherwise; the add calls below still read from this in either case.
        NarrativeThreadConnectionHelper narrativeThreadConnectionHelper = new NarrativeThreadConnectionHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addField(narrativeThreadConnectionHelper, this, 94851343);
        // Both fields are added before the create call, so the helper is complete when it is
        // handed over.
        GraphQLModelHelper.addListField(narrativeThreadConnectionHelper, this, GraphQLStory.class, 104993457, -541423194);
        return GraphQLModelHelper.createImmutableModel(narrativeThreadConnectionHelper, GraphQLNarrativeThreadThreadStoriesConnection.class, "NarrativeThreadThreadStoriesConnection", 1921006636);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        NarrativeThreadConnectionHelper narrativeThreadConnectionHelper = new NarrativeThreadConnectionHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addField(narrativeThreadConnectionHelper, this, 94851343);
        // Copies the same fields as toImmutableModel; a field added to only one method would leave
        // the two forms carrying different data.
        GraphQLModelHelper.addListField(narrativeThreadConnectionHelper, this, GraphQLStory.class, 104993457, -541423194);
        return GraphQLModelHelper.createMutableModel(narrativeThreadConnectionHelper, GraphQLNarrativeThreadThreadStoriesConnection.class, "NarrativeThreadThreadStoriesConnection", 1921006636);
    }
}
