/*
 * Provides immutable and mutable conversions for a tree-backed "MessengerPlatformPaymentMetadata"
 * model. Each conversion wraps this, or null when the validity check fails, and prepares the
 * wrapper. It then hands the wrapper, with the class, literal name and type tag, to a static
 * GraphQLModelHelper builder.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessengerPlatformPaymentMetadataWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1461835125)
public final class GraphQLMessengerPlatformPaymentMetadata extends BaseModelWithTree implements GraphQLModel {

    /**
     * Only forwards the type tag and the nullable field-key array to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLMessengerPlatformPaymentMetadata(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessengerPlatformPaymentMetadata";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // The wrapper gets this only when isValidGraphServicesJNIModel() is true.
        GraphQLMessengerPlatformPaymentMetadata metadata = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerPlatformPaymentMetadataWrapper = new MessengerPlatformPaymentMetadataWrapper(metadata);
        // prepareForBuild() comes after construction and before the build call in both
        // conversions.
        messengerPlatformPaymentMetadataWrapper.prepareForBuild();
        return GraphQLModelHelper.buildImmutable(messengerPlatformPaymentMetadataWrapper, GraphQLMessengerPlatformPaymentMetadata.class,
                "MessengerPlatformPaymentMetadata", 1461835125);
    }

    /**
     * Identical to toImmutableModel except for calling buildMutable.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLMessengerPlatformPaymentMetadata metadata = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper messengerPlatformPaymentMetadataWrapper = new MessengerPlatformPaymentMetadataWrapper(metadata);
        messengerPlatformPaymentMetadataWrapper.prepareForBuild();
        return GraphQLModelHelper.buildMutable(messengerPlatformPaymentMetadataWrapper, GraphQLMessengerPlatformPaymentMetadata.class,
                "MessengerPlatformPaymentMetadata", 1461835125);
    }
}
