/*
 * Converts a tree-backed "MessengerPlatformWebviewMetadata" model into immutable or mutable form.
 * Both conversions take the same four steps in order: a validity check choosing this or null,
 * wrapping, prepareForBuild(), and a static GraphQLModelHelper build with a literal name and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessengerPlatformWebviewMetadataWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -950645897)
public final class GraphQLMessengerPlatformWebviewMetadata extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMessengerPlatformWebviewMetadata(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * Returns the hard-coded name, never null, whatever the model's state.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessengerPlatformWebviewMetadata";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // For an invalid model the wrapper is built from null, not from this.
        GraphQLMessengerPlatformWebviewMetadata metadata = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerPlatformWebviewMetadataWrapper = new MessengerPlatformWebviewMetadataWrapper(metadata);
        messengerPlatformWebviewMetadataWrapper.prepareForBuild();
        // Name and tag here match getTypeName() and the class's @ModelIdentity typeTag.
        return GraphQLModelHelper.buildImmutable(messengerPlatformWebviewMetadataWrapper, GraphQLMessengerPlatformWebviewMetadata.class,
                "MessengerPlatformWebviewMetadata", -950645897);
    }

    /**
     * Follows toImmutableModel step for step but ends in buildMutable.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLMessengerPlatformWebviewMetadata metadata = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerPlatformWebviewMetadataWrapper = new MessengerPlatformWebviewMetadataWrapper(metadata);
        messengerPlatformWebviewMetadataWrapper.prepareForBuild();
        return GraphQLModelHelper.buildMutable(messengerPlatformWebviewMetadataWrapper, GraphQLMessengerPlatformWebviewMetadata.class,
                "MessengerPlatformWebviewMetadata", -950645897);
    }
}
