/*
 * Turns a tree-backed "MessengerViewerGroupThread" model into an immutable or a mutable copy. Each
 * conversion wraps this or null, chosen by isValidGraphServicesJNIModel(), and prepares the
 * wrapper. It then builds through GraphQLModelHelper with a literal name and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessengerViewerGroupThreadWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1412596211)
public final class GraphQLMessengerViewerGroupThread extends BaseModelWithTree implements GraphQLModel {

    /**
     * Forwards its arguments unchanged; fieldKeys may be null.
     */
    @DoNotStrip
    public GraphQLMessengerViewerGroupThread(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * Fixed literal, returned whether or not the model is valid.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessengerViewerGroupThread";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // The wrapper is given null, not this, when the validity check fails.
        GraphQLMessengerViewerGroupThread thread = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerViewerGroupThreadWrapper = new MessengerViewerGroupThreadWrapper(thread);
        messengerViewerGroupThreadWrapper.prepareForBuild();
        // Name and tag repeat getTypeName() and the class's @ModelIdentity typeTag.
        return GraphQLModelHelper.buildImmutable(messengerViewerGroupThreadWrapper, GraphQLMessengerViewerGroupThread.class,
                "MessengerViewerGroupThread", 1412596211);
    }

    /**
     * Same steps as toImmutableModel, with buildMutable at the end.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLMessengerViewerGroupThread thread = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerViewerGroupThreadWrapper = new MessengerViewerGroupThreadWrapper(thread);
        messengerViewerGroupThreadWrapper.prepareForBuild();
        return GraphQLModelHelper.buildMutable(messengerViewerGroupThreadWrapper, GraphQLMessengerViewerGroupThread.class,
                "MessengerViewerGroupThread", 1412596211);
    }
}
