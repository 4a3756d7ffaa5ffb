/*
 * Turns a tree-backed "MessengerExtensionsUserProfileInfo" model into immutable or mutable copies
 * through a wrapper. Both conversions run the same sequence: validity check, wrapping,
 * prepareForBuild(), then a static GraphQLModelHelper build call. They differ only in which
 * builder they call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessengerExtensionsUserProfileInfoWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -124270085)
public final class GraphQLMessengerExtensionsUserProfileInfo extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMessengerExtensionsUserProfileInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * Hard-coded name, returned even when the backing model is not valid.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessengerExtensionsUserProfileInfo";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // An invalid model is replaced by null here, so the wrapper never sees this in that case.
        GraphQLMessengerExtensionsUserProfileInfo info = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerExtensionsUserProfileInfoWrapper = new MessengerExtensionsUserProfileInfoWrapper(info);
        messengerExtensionsUserProfileInfoWrapper.prepareForBuild();
        // The last two arguments repeat the name from getTypeName() and the class's @ModelIdentity
        // typeTag.
        return GraphQLModelHelper.buildImmutable(messengerExtensionsUserProfileInfoWrapper, GraphQLMessengerExtensionsUserProfileInfo.class,
                "MessengerExtensionsUserProfileInfo", -124270085);
    }

    /**
     * Mirror of toImmutableModel ending in buildMutable.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLMessengerExtensionsUserProfileInfo info = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerExtensionsUserProfileInfoWrapper = new MessengerExtensionsUserProfileInfoWrapper(info);
        messengerExtensionsUserProfileInfoWrapper.prepareForBuild();
        return GraphQLModelHelper.buildMutable(messengerExtensionsUserProfileInfoWrapper, GraphQLMessengerExtensionsUserProfileInfo.class,
                "MessengerExtensionsUserProfileInfo", -124270085);
    }
}
