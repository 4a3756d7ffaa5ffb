/*
 * Models the NarrativeThread GraphQL type and flattens it with NarrativeThreadBuilder. Each
 * flat-model method seeds the builder with this or with null and adds base fields through
 * addBaseFields. It then adds a connection field typed as
 * GraphQLNarrativeThreadThreadStoriesConnection and passes the builder to GraphQLModelHelper. The
 * result is an immutable or a mutable model under NarrativeThread and tag 1723500528.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.NarrativeThreadBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1723500528)
@GeneratedGraphQL
public final class GraphQLNarrativeThread extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLNarrativeThread(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        GraphQLNarrativeThread source = !isValidGraphServicesJNIModel() ? null : this;
        NarrativeThreadBuilder builder = new NarrativeThreadBuilder(source);
        GraphQLModelHelper.addBaseFields(builder, this);
        // Base fields go in before the connection field, and both calls read from this even if the
        // builder was constructed with null.
        GraphQLModelHelper.addConnectionField(builder, this, GraphQLNarrativeThreadThreadStoriesConnection.class, -2135266, 1921006636);
        return GraphQLModelHelper.getImmutableFlatModel(builder, GraphQLNarrativeThread.class, "NarrativeThread", 1723500528);
    }

    @Override
    public final BaseModelWithTree getFlatModelCopy() {
        GraphQLNarrativeThread source = !isValidGraphServicesJNIModel() ? null : this;
        NarrativeThreadBuilder builder = new NarrativeThreadBuilder(source);
        GraphQLModelHelper.addBaseFields(builder, this);
        GraphQLModelHelper.addConnectionField(builder, this, GraphQLNarrativeThreadThreadStoriesConnection.class, -2135266, 1921006636);
        // This is identical to getFlatModel except that it requests a mutable model, so the two
        // step sequences have to be kept in step.
        return GraphQLModelHelper.getMutableFlatModel(builder, GraphQLNarrativeThread.class, "NarrativeThread", 1723500528);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "NarrativeThread";
    }
}
