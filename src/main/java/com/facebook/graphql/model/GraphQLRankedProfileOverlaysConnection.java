/*
 * Model class for a GraphQL connection of ranked profile overlays, whose field copying is handled
 * by RankedOverlaysConnectionCopyState. Each copy method chooses this object or null from
 * isValidGraphServicesJNIModel and constructs the copy state with it. It calls prepare and then
 * passes the state to GraphQLModelHelper's shallow or deep builder, with the class, the name
 * returned by getTypeName and the annotation's tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.RankedOverlaysConnectionCopyState;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -219497604)
@GeneratedGraphQL
public final class GraphQLRankedProfileOverlaysConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLRankedProfileOverlaysConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyShallow() {
        // The negated test has the same result as in the other models: null when
        // isValidGraphServicesJNIModel is false, this object otherwise.
        GraphQLRankedProfileOverlaysConnection graphQLRankedProfileOverlaysConnection = !isValidGraphServicesJNIModel() ? null : this;
        // RankedOverlaysConnectionCopyState is assignable to GraphQLModelHelper, the type through
        // which prepare is called.
        GraphQLModelHelper rankedOverlaysConnectionCopyState = new RankedOverlaysConnectionCopyState(graphQLRankedProfileOverlaysConnection);
        // Runs after construction and before the builder call, in both copy methods.
        rankedOverlaysConnectionCopyState.prepare();
        return GraphQLModelHelper.buildShallow(rankedOverlaysConnectionCopyState, GraphQLRankedProfileOverlaysConnection.class, "RankedProfileOverlaysConnection", -219497604);
    }

    @Override
    public final BaseModelWithTree copyDeep() {
        GraphQLRankedProfileOverlaysConnection graphQLRankedProfileOverlaysConnection = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper rankedOverlaysConnectionCopyState = new RankedOverlaysConnectionCopyState(graphQLRankedProfileOverlaysConnection);
        rankedOverlaysConnectionCopyState.prepare();
        // Same steps as copyShallow, ending in the deep build instead.
        return GraphQLModelHelper.buildDeep(rankedOverlaysConnectionCopyState, GraphQLRankedProfileOverlaysConnection.class, "RankedProfileOverlaysConnection", -219497604);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "RankedProfileOverlaysConnection";
    }
}
