/*
 * Converts a tree-backed "MessengerPlatformCameraMetadata" model into immutable or mutable copies.
 * Both paths gate this on isValidGraphServicesJNIModel(), wrap it, and call prepareForBuild().
 * They then build through GraphQLModelHelper with a literal type name and the class's type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessengerPlatformCameraMetadataWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1312160114)
public final class GraphQLMessengerPlatformCameraMetadata extends BaseModelWithTree implements GraphQLModel {

    /**
     * Hands both arguments to BaseModelWithTree untouched; fieldKeys is allowed to be null.
     */
    @DoNotStrip
    public GraphQLMessengerPlatformCameraMetadata(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * Never consults the backing data, so it yields the literal even for an invalid model.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessengerPlatformCameraMetadata";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // Invalid models are dropped here: the wrapper receives null instead of this.
        GraphQLMessengerPlatformCameraMetadata metadata = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerPlatformCameraMetadataWrapper = new MessengerPlatformCameraMetadataWrapper(metadata);
        messengerPlatformCameraMetadataWrapper.prepareForBuild();
        // The tag matches the @ModelIdentity typeTag on the class, and the name matches
        // getTypeName().
        return GraphQLModelHelper.buildImmutable(messengerPlatformCameraMetadataWrapper, GraphQLMessengerPlatformCameraMetadata.class,
                "MessengerPlatformCameraMetadata", 1312160114);
    }

    /**
     * Same steps as toImmutableModel, ending in buildMutable.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLMessengerPlatformCameraMetadata metadata = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerPlatformCameraMetadataWrapper = new MessengerPlatformCameraMetadataWrapper(metadata);
        messengerPlatformCameraMetadataWrapper.prepareForBuild();
        return GraphQLModelHelper.buildMutable(messengerPlatformCameraMetadataWrapper, GraphQLMessengerPlatformCameraMetadata.class,
                "MessengerPlatformCameraMetadata", 1312160114);
    }
}
