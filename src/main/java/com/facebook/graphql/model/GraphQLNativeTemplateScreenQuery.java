/*
 * Describes the NativeTemplateScreenQuery model. Each conversion builds a
 * NativeTemplateScreenQueryHelper around this, or null when isValidGraphServicesJNIModel() is
 * false. It calls finalizeFields and then passes the helper to GraphQLModelHelper with the type
 * name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.NativeTemplateScreenQueryHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2084158944)
public final class GraphQLNativeTemplateScreenQuery extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLNativeTemplateScreenQuery(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "NativeTemplateScreenQuery";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // Given this only for a model passing isValidGraphServicesJNIModel(), else null.
        GraphQLModelHelper nativeTemplateScreenQueryHelper = new NativeTemplateScreenQueryHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Called before createImmutableModel so the helper is complete when handed over.
        nativeTemplateScreenQueryHelper.finalizeFields();
        return GraphQLModelHelper.createImmutableModel(nativeTemplateScreenQueryHelper, GraphQLNativeTemplateScreenQuery.class, "NativeTemplateScreenQuery", -2084158944);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLModelHelper nativeTemplateScreenQueryHelper = new NativeTemplateScreenQueryHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Repeats the finalize step from toImmutableModel before creating the mutable form.
        nativeTemplateScreenQueryHelper.finalizeFields();
        return GraphQLModelHelper.createMutableModel(nativeTemplateScreenQueryHelper, GraphQLNativeTemplateScreenQuery.class, "NativeTemplateScreenQuery", -2084158944);
    }
}
