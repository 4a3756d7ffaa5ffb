/*
 * Makes tree and flat copies of a relevant-reactors connection. Each copy fills a
 * RelevantReactorsConnectionBuilder with a single list of GraphQLRelevantReactorsEdge models. It
 * then builds with the name "RelevantReactorsConnection" and the tag 1655934439, which matches
 * @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.ModelBuilder;
import shared.RelevantReactorsConnectionBuilder;
import shared.TreeModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1655934439)
@GeneratedGraphQL
public final class GraphQLRelevantReactorsConnection extends BaseModelWithTree implements TreeModel {
    @DoNotStrip
    public GraphQLRelevantReactorsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeCopy() {
        // The builder is seeded with this instance only for a valid JNI model.
        RelevantReactorsConnectionBuilder builder = new RelevantReactorsConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        // -655944324 is the type tag declared on GraphQLRelevantReactorsEdge. Unlike the
        // reactors-of-content connection, no int field is copied before the list.
        ModelBuilder.copyModelListField(builder, this, GraphQLRelevantReactorsEdge.class, 96356950, -655944324);
        return ModelBuilder.toTreeModel(builder, GraphQLRelevantReactorsConnection.class, "RelevantReactorsConnection", 1655934439);
    }

    @Override
    public final BaseModelWithTree toFlatCopy() {
        RelevantReactorsConnectionBuilder builder = new RelevantReactorsConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Copies the same list as toTreeCopy before building the flat form.
        ModelBuilder.copyModelListField(builder, this, GraphQLRelevantReactorsEdge.class, 96356950, -655944324);
        return ModelBuilder.toFlatModel(builder, GraphQLRelevantReactorsConnection.class, "RelevantReactorsConnection", 1655934439);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "RelevantReactorsConnection";
    }
}
