/*
 * Describes the NativeComponentFlowBookingRequest model. Each conversion builds a
 * NativeComponentFlowBookingRequestHelper, calls finalizeFields on it and passes it to
 * GraphQLModelHelper with the type name and the @ModelIdentity tag. No fields are copied one by
 * one in this class.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.NativeComponentFlowBookingRequestHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -238482993)
public final class GraphQLNativeComponentFlowBookingRequest extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLNativeComponentFlowBookingRequest(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "NativeComponentFlowBookingRequest";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // The variable is typed as GraphQLModelHelper, and finalizeFields is called through that
        // type. The helper gets this only when isValidGraphServicesJNIModel() is true, and null
        // otherwise.
        GraphQLModelHelper nativeComponentFlowBookingRequestHelper = new NativeComponentFlowBookingRequestHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Runs before the helper is passed on, so createImmutableModel receives a helper whose
        // fields are already finalized.
        nativeComponentFlowBookingRequestHelper.finalizeFields();
        return GraphQLModelHelper.createImmutableModel(nativeComponentFlowBookingRequestHelper, GraphQLNativeComponentFlowBookingRequest.class, "NativeComponentFlowBookingRequest", -238482993);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLModelHelper nativeComponentFlowBookingRequestHelper = new NativeComponentFlowBookingRequestHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Same order as in toImmutableModel: finalize first, then create the mutable model.
        nativeComponentFlowBookingRequestHelper.finalizeFields();
        return GraphQLModelHelper.createMutableModel(nativeComponentFlowBookingRequestHelper, GraphQLNativeComponentFlowBookingRequest.class, "NativeComponentFlowBookingRequest", -238482993);
    }
}
