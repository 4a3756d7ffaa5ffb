/*
 * Describes the NativeTemplateRootAction model. Each conversion wraps this, or null when
 * isValidGraphServicesJNIModel() is false, in a NativeTemplateRootActionHelper. It then copies a
 * single enum field from this model and passes the helper to GraphQLModelHelper with the type name
 * and tag. Both methods follow the same sequence, so a change to one should be matched in the
 * other.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.NativeTemplateRootActionHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1206575380)
public final class GraphQLNativeTemplateRootAction extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLNativeTemplateRootAction(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "NativeTemplateRootAction";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // Set to this only for a model that passes isValidGraphServicesJNIModel(); otherwise the
        // helper is constructed with null.
        GraphQLNativeTemplateRootAction graphQLNativeTemplateRootAction;
        if (isValidGraphServicesJNIModel()) {
            graphQLNativeTemplateRootAction = this;
        } else {
            graphQLNativeTemplateRootAction = null;
        }
        NativeTemplateRootActionHelper nativeTemplateRootActionHelper = new NativeTemplateRootActionHelper(graphQLNativeTemplateRootAction);
        // The enum field is the only field copied; it is taken from this whatever the helper was
        // given.
        GraphQLModelHelper.addEnumField(nativeTemplateRootActionHelper, this, 642643451);
        // Passes the literal type name and the tag that match getTypeName and @ModelIdentity.
        return GraphQLModelHelper.createImmutableModel(nativeTemplateRootActionHelper, GraphQLNativeTemplateRootAction.class, "NativeTemplateRootAction", 1206575380);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLNativeTemplateRootAction graphQLNativeTemplateRootAction;
        if (isValidGraphServicesJNIModel()) {
            graphQLNativeTemplateRootAction = this;
        } else {
            graphQLNativeTemplateRootAction = null;
        }
        NativeTemplateRootActionHelper nativeTemplateRootActionHelper = new NativeTemplateRootActionHelper(graphQLNativeTemplateRootAction);
        // Adds the same enum field as toImmutableModel so both forms carry it.
        GraphQLModelHelper.addEnumField(nativeTemplateRootActionHelper, this, 642643451);
        return GraphQLModelHelper.createMutableModel(nativeTemplateRootActionHelper, GraphQLNativeTemplateRootAction.class, "NativeTemplateRootAction", 1206575380);
    }
}
