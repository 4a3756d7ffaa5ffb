/*
 * Produces immutable and mutable copies of a tree-backed "MessengerGlobalGroupThread" model. Each
 * conversion wraps either this or null, depending on isValidGraphServicesJNIModel(). It then
 * prepares the wrapper and hands it to GraphQLModelHelper with a fixed name and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessengerGlobalGroupThreadWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1572549985)
public final class GraphQLMessengerGlobalGroupThread extends BaseModelWithTree implements GraphQLModel {

    /**
     * No work of its own; the tag and the optional field keys go straight to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLMessengerGlobalGroupThread(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * Constant result, independent of whether the model is valid.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessengerGlobalGroupThread";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // Reads as null when the validity check fails and this when it passes.
        GraphQLMessengerGlobalGroupThread thread = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerGlobalGroupThreadWrapper = new MessengerGlobalGroupThreadWrapper(thread);
        // prepareForBuild() is called once per conversion on a fresh wrapper, right before the
        // build call.
        messengerGlobalGroupThreadWrapper.prepareForBuild();
        return GraphQLModelHelper.buildImmutable(messengerGlobalGroupThreadWrapper, GraphQLMessengerGlobalGroupThread.class,
                "MessengerGlobalGroupThread", -1572549985);
    }

    /**
     * Identical to toImmutableModel apart from calling buildMutable.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLMessengerGlobalGroupThread thread = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerGlobalGroupThreadWrapper = new MessengerGlobalGroupThreadWrapper(thread);
        messengerGlobalGroupThreadWrapper.prepareForBuild();
        return GraphQLModelHelper.buildMutable(messengerGlobalGroupThreadWrapper, GraphQLMessengerGlobalGroupThread.class,
                "MessengerGlobalGroupThread", -1572549985);
    }
}
