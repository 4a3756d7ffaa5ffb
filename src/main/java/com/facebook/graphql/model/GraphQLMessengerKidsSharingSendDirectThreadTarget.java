/*
 * Gives a tree-backed "MessengerKidsSharingSendDirectThreadTarget" model its immutable and mutable
 * conversions. The two methods share one order of steps: choose this or null from
 * isValidGraphServicesJNIModel(), wrap the choice, and call prepareForBuild() on the wrapper. They
 * then build through GraphQLModelHelper with a literal type name and a tag equal to the class's
 * @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessengerKidsSharingSendDirectThreadTargetWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -689948252)
public final class GraphQLMessengerKidsSharingSendDirectThreadTarget extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMessengerKidsSharingSendDirectThreadTarget(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * Returns the fixed name without consulting the backing data.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessengerKidsSharingSendDirectThreadTarget";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // null is chosen when the validity check fails, so the wrapper is never given an invalid
        // model.
        GraphQLMessengerKidsSharingSendDirectThreadTarget target = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerKidsSharingSendDirectThreadTargetWrapper = new MessengerKidsSharingSendDirectThreadTargetWrapper(target);
        messengerKidsSharingSendDirectThreadTargetWrapper.prepareForBuild();
        return GraphQLModelHelper.buildImmutable(messengerKidsSharingSendDirectThreadTargetWrapper, GraphQLMessengerKidsSharingSendDirectThreadTarget.class,
                "MessengerKidsSharingSendDirectThreadTarget", -689948252);
    }

    /**
     * Repeats toImmutableModel step for step but ends in buildMutable.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLMessengerKidsSharingSendDirectThreadTarget target = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerKidsSharingSendDirectThreadTargetWrapper = new MessengerKidsSharingSendDirectThreadTargetWrapper(target);
        messengerKidsSharingSendDirectThreadTargetWrapper.prepareForBuild();
        return GraphQLModelHelper.buildMutable(messengerKidsSharingSendDirectThreadTargetWrapper, GraphQLMessengerKidsSharingSendDirectThreadTarget.class,
                "MessengerKidsSharingSendDirectThreadTarget", -689948252);
    }
}
