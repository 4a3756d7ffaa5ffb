/*
 * Supplies immutable and mutable conversions for a tree-backed
 * "MessengerKidsSharingSendPeoplePickerTarget" model. Each conversion wraps this, or null when
 * isValidGraphServicesJNIModel() is false, in a fresh
 * MessengerKidsSharingSendPeoplePickerTargetWrapper, and calls prepareForBuild(). It returns what
 * the matching static GraphQLModelHelper builder makes from the wrapper, class, literal name and
 * tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessengerKidsSharingSendPeoplePickerTargetWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1131030825)
public final class GraphQLMessengerKidsSharingSendPeoplePickerTarget extends BaseModelWithTree implements GraphQLModel {

    /**
     * Adds nothing to BaseModelWithTree construction; fieldKeys may be null.
     */
    @DoNotStrip
    public GraphQLMessengerKidsSharingSendPeoplePickerTarget(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * The same literal is returned in every state, and it is also what the two builders are given.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessengerKidsSharingSendPeoplePickerTarget";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // Passing null instead of this is the only branch in the conversion.
        GraphQLMessengerKidsSharingSendPeoplePickerTarget target = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerKidsSharingSendPeoplePickerTargetWrapper = new MessengerKidsSharingSendPeoplePickerTargetWrapper(target);
        // A new wrapper is created and prepared on every call; nothing is kept between
        // conversions.
        messengerKidsSharingSendPeoplePickerTargetWrapper.prepareForBuild();
        return GraphQLModelHelper.buildImmutable(messengerKidsSharingSendPeoplePickerTargetWrapper, GraphQLMessengerKidsSharingSendPeoplePickerTarget.class,
                "MessengerKidsSharingSendPeoplePickerTarget", 1131030825);
    }

    /**
     * Mirrors toImmutableModel, with buildMutable as the final call.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLMessengerKidsSharingSendPeoplePickerTarget target = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerKidsSharingSendPeoplePickerTargetWrapper = new MessengerKidsSharingSendPeoplePickerTargetWrapper(target);
        messengerKidsSharingSendPeoplePickerTargetWrapper.prepareForBuild();
        return GraphQLModelHelper.buildMutable(messengerKidsSharingSendPeoplePickerTargetWrapper, GraphQLMessengerKidsSharingSendPeoplePickerTarget.class,
                "MessengerKidsSharingSendPeoplePickerTarget", 1131030825);
    }
}
