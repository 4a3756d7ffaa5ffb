/*
 * Describes the NativeTemplateVersioningInfo model. Each conversion builds a
 * NativeTemplateVersioningInfoHelper around this, or null when isValidGraphServicesJNIModel() is
 * false. It calls finalizeFields and passes the helper to GraphQLModelHelper with the type name
 * and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.NativeTemplateVersioningInfoHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 170274295)
public final class GraphQLNativeTemplateVersioningInfo extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLNativeTemplateVersioningInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "NativeTemplateVersioningInfo";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // The helper receives this only when the validity check passes; otherwise it is built with
        // null.
        GraphQLModelHelper nativeTemplateVersioningInfoHelper = new NativeTemplateVersioningInfoHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Finalizing happens before the create call, so creation works from the finished helper.
        nativeTemplateVersioningInfoHelper.finalizeFields();
        return GraphQLModelHelper.createImmutableModel(nativeTemplateVersioningInfoHelper, GraphQLNativeTemplateVersioningInfo.class, "NativeTemplateVersioningInfo", 170274295);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLModelHelper nativeTemplateVersioningInfoHelper = new NativeTemplateVersioningInfoHelper(!isValidGraphServicesJNIModel() ? null : this);
        // Same finalize-then-create order as in toImmutableModel.
        nativeTemplateVersioningInfoHelper.finalizeFields();
        return GraphQLModelHelper.createMutableModel(nativeTemplateVersioningInfoHelper, GraphQLNativeTemplateVersioningInfo.class, "NativeTemplateVersioningInfo", 170274295);
    }
}
