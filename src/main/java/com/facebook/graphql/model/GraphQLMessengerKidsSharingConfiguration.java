/*
 * Builds immutable or mutable copies of a tree-backed "MessengerKidsSharingConfiguration" model.
 * Either conversion gates this on isValidGraphServicesJNIModel(), wraps the result in a new
 * MessengerKidsSharingConfigurationWrapper, and prepares it. A static GraphQLModelHelper method
 * then builds the copy from the wrapper, the class, the type name and the type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessengerKidsSharingConfigurationWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2141968187)
public final class GraphQLMessengerKidsSharingConfiguration extends BaseModelWithTree implements GraphQLModel {

    /**
     * Only forwards its arguments; the field-key array may be null.
     */
    @DoNotStrip
    public GraphQLMessengerKidsSharingConfiguration(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * The literal equals the name both builders receive, and it is returned in every state.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessengerKidsSharingConfiguration";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // A model that fails the validity check contributes null instead of itself.
        GraphQLMessengerKidsSharingConfiguration configuration = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerKidsSharingConfigurationWrapper = new MessengerKidsSharingConfigurationWrapper(configuration);
        messengerKidsSharingConfigurationWrapper.prepareForBuild();
        // The tag argument repeats the @ModelIdentity typeTag on the class.
        return GraphQLModelHelper.buildImmutable(messengerKidsSharingConfigurationWrapper, GraphQLMessengerKidsSharingConfiguration.class,
                "MessengerKidsSharingConfiguration", 2141968187);
    }

    /**
     * Same path as toImmutableModel; only buildMutable differs.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLMessengerKidsSharingConfiguration configuration = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerKidsSharingConfigurationWrapper = new MessengerKidsSharingConfigurationWrapper(configuration);
        messengerKidsSharingConfigurationWrapper.prepareForBuild();
        return GraphQLModelHelper.buildMutable(messengerKidsSharingConfigurationWrapper, GraphQLMessengerKidsSharingConfiguration.class,
                "MessengerKidsSharingConfiguration", 2141968187);
    }
}
