/*
 * Converts a tree-backed "MessengerContentSubscriptionOption" model into an immutable or a mutable
 * copy. Each conversion picks this or null by isValidGraphServicesJNIModel(), wraps it, and calls
 * prepareForBuild(). It then passes the wrapper, class, type name and tag to a static
 * GraphQLModelHelper builder.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessengerContentSubscriptionOptionWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1712695337)
public final class GraphQLMessengerContentSubscriptionOption extends BaseModelWithTree implements GraphQLModel {

    /**
     * Passes the tag and the possibly null field keys unchanged to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLMessengerContentSubscriptionOption(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessengerContentSubscriptionOption";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // If the validity check fails, the wrapper is built from null rather than from this.
        GraphQLMessengerContentSubscriptionOption option = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerContentSubscriptionOptionWrapper = new MessengerContentSubscriptionOptionWrapper(option);
        messengerContentSubscriptionOptionWrapper.prepareForBuild();
        // The name and tag repeat getTypeName() and the class's @ModelIdentity typeTag.
        return GraphQLModelHelper.buildImmutable(messengerContentSubscriptionOptionWrapper, GraphQLMessengerContentSubscriptionOption.class,
                "MessengerContentSubscriptionOption", -1712695337);
    }

    /**
     * Same steps as toImmutableModel except that the last call is buildMutable.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLMessengerContentSubscriptionOption option = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerContentSubscriptionOptionWrapper = new MessengerContentSubscriptionOptionWrapper(option);
        messengerContentSubscriptionOptionWrapper.prepareForBuild();
        return GraphQLModelHelper.buildMutable(messengerContentSubscriptionOptionWrapper, GraphQLMessengerContentSubscriptionOption.class,
                "MessengerContentSubscriptionOption", -1712695337);
    }
}
