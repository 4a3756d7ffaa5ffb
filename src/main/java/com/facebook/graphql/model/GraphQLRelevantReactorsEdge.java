/*
 * Makes tree and flat copies of a relevant-reactors edge. Each copy fills a
 * RelevantReactorsEdgeBuilder with one nested GraphQLFeedbackReactionInfo model. It then builds
 * with the name "RelevantReactorsEdge" and the tag -655944324, the same tag that
 * GraphQLRelevantReactorsConnection passes for its list elements.
 */
package com.facebook.graphql.model;

import shared.ModelBuilder;
import shared.RelevantReactorsEdgeBuilder;
import shared.TreeModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -655944324)
@GeneratedGraphQL
public final class GraphQLRelevantReactorsEdge extends BaseModelWithTree implements TreeModel {
    @DoNotStrip
    public GraphQLRelevantReactorsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeCopy() {
        RelevantReactorsEdgeBuilder builder = new RelevantReactorsEdgeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Copies a single nested model under the key 1417340362, with GraphQLFeedbackReactionInfo
        // fixing its class. It is not a list, unlike the connection classes.
        ModelBuilder.copyModelField(builder, this, GraphQLFeedbackReactionInfo.class, 1417340362, 1717475186);
        return ModelBuilder.toTreeModel(builder, GraphQLRelevantReactorsEdge.class, "RelevantReactorsEdge", -655944324);
    }

    @Override
    public final BaseModelWithTree toFlatCopy() {
        RelevantReactorsEdgeBuilder builder = new RelevantReactorsEdgeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Same nested copy as toTreeCopy; the keys and class must stay identical in both methods.
        ModelBuilder.copyModelField(builder, this, GraphQLFeedbackReactionInfo.class, 1417340362, 1717475186);
        return ModelBuilder.toFlatModel(builder, GraphQLRelevantReactorsEdge.class, "RelevantReactorsEdge", -655944324);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "RelevantReactorsEdge";
    }
}
