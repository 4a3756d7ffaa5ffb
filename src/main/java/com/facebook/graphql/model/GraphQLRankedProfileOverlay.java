/*
 * Model class for a GraphQL overlay type that registers no fields itself; its copy methods leave
 * that to RankedOverlayCopyState. Each copy method picks this object or null based on
 * isValidGraphServicesJNIModel and wraps it in a new copy state. It calls prepare on that state,
 * then has GraphQLModelHelper build a shallow or deep copy under the name and tag the class
 * declares.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.RankedOverlayCopyState;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 802348477)
@GeneratedGraphQL
public final class GraphQLRankedProfileOverlay extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLRankedProfileOverlay(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyShallow() {
        // Null when the model check fails, so the copy state gets no source object.
        GraphQLRankedProfileOverlay graphQLRankedProfileOverlay = isValidGraphServicesJNIModel() ? this : null;
        // Because the variable is typed as GraphQLModelHelper, RankedOverlayCopyState must be a
        // subtype of it, and prepare is reached through that type.
        GraphQLModelHelper rankedOverlayCopyState = new RankedOverlayCopyState(graphQLRankedProfileOverlay);
        // Called on the fresh state before building, the same order copyDeep uses.
        rankedOverlayCopyState.prepare();
        return GraphQLModelHelper.buildShallow(rankedOverlayCopyState, GraphQLRankedProfileOverlay.class, "RankedProfileOverlay", 802348477);
    }

    @Override
    public final BaseModelWithTree copyDeep() {
        GraphQLRankedProfileOverlay graphQLRankedProfileOverlay = isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper rankedOverlayCopyState = new RankedOverlayCopyState(graphQLRankedProfileOverlay);
        rankedOverlayCopyState.prepare();
        // Only buildDeep differs from copyShallow.
        return GraphQLModelHelper.buildDeep(rankedOverlayCopyState, GraphQLRankedProfileOverlay.class, "RankedProfileOverlay", 802348477);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "RankedProfileOverlay";
    }
}
