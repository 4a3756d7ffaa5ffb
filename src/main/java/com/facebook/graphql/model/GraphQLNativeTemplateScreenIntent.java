/*
 * Describes the NativeTemplateScreenIntent model. Each conversion builds a
 * NativeTemplateScreenIntentHelper around this, or null when isValidGraphServicesJNIModel() is
 * false. It calls finalizeFields and passes the helper to GraphQLModelHelper with the type name
 * and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.NativeTemplateScreenIntentHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1813737181)
public final class GraphQLNativeTemplateScreenIntent extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLNativeTemplateScreenIntent(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "NativeTemplateScreenIntent";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // Declared as GraphQLModelHelper so finalizeFields can be called on it; it wraps this only
        // when the validity check passes.
        GraphQLModelHelper nativeTemplateScreenIntentHelper = new NativeTemplateScreenIntentHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Finalizing comes before creation, so the create call sees a finished helper.
        nativeTemplateScreenIntentHelper.finalizeFields();
        return GraphQLModelHelper.createImmutableModel(nativeTemplateScreenIntentHelper, GraphQLNativeTemplateScreenIntent.class, "NativeTemplateScreenIntent", -1813737181);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLModelHelper nativeTemplateScreenIntentHelper = new NativeTemplateScreenIntentHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Same finalize-then-create order as toImmutableModel.
        nativeTemplateScreenIntentHelper.finalizeFields();
        return GraphQLModelHelper.createMutableModel(nativeTemplateScreenIntentHelper, GraphQLNativeTemplateScreenIntent.class, "NativeTemplateScreenIntent", -1813737181);
    }
}
