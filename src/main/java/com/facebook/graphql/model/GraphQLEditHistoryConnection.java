/*
 * Model class that copies itself through an EditHistoryConnectionBuilder. The builder is
 * constructed from this instance, or from null when isValidGraphServicesJNIModel() is false.
 * GraphQLModelHelper.copyFields is then given the builder and this instance, and the result is
 * built as immutable or mutable under the name EditHistoryConnection and tag -218251728.
 */
package com.facebook.graphql.model;

import X.EditHistoryConnectionBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag is repeated in both copy methods and has to stay equal to it.
 */
@ModelIdentity(typeTag = -218251728)
@GeneratedGraphQL
public final class GraphQLEditHistoryConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEditHistoryConnection(int flatBufferId, @Nullable int[] elements) {
        super(flatBufferId, elements);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        GraphQLEditHistoryConnection model = this;
        // Only the builder's constructor argument depends on this check; every later step runs the
        // same way in both cases.
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EditHistoryConnectionBuilder editHistoryConnectionBuilder = new EditHistoryConnectionBuilder(model);
        // copyFields receives this and not the local model, so it gets the real instance even when
        // the builder was constructed from null; copyAsMutable follows the same order.
        GraphQLModelHelper.copyFields(editHistoryConnectionBuilder, this);
        return GraphQLModelHelper.buildImmutable(editHistoryConnectionBuilder, GraphQLEditHistoryConnection.class, "EditHistoryConnection", -218251728);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        GraphQLEditHistoryConnection model = this;
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EditHistoryConnectionBuilder editHistoryConnectionBuilder = new EditHistoryConnectionBuilder(model);
        GraphQLModelHelper.copyFields(editHistoryConnectionBuilder, this);
        return GraphQLModelHelper.buildMutable(editHistoryConnectionBuilder, GraphQLEditHistoryConnection.class, "EditHistoryConnection", -218251728);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "EditHistoryConnection";
    }
}
