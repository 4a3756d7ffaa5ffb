/*
 * Describes the NativeTemplateBundle model. Each conversion picks this or null depending on
 * isValidGraphServicesJNIModel() and wraps the choice in a NativeTemplateBundleHelper. It then
 * copies one list of GraphQLNTBundleAttribute entries and passes the helper to GraphQLModelHelper
 * with the type name and tag. The two conversion methods are identical except for the create call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.NativeTemplateBundleHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -510191519)
public final class GraphQLNativeTemplateBundle extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLNativeTemplateBundle(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "NativeTemplateBundle";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // Holds what the helper wraps: this when the model passes isValidGraphServicesJNIModel(),
        // else null. This is the same choice other classes make with a conditional expression.
        GraphQLNativeTemplateBundle graphQLNativeTemplateBundle;
        if (isValidGraphServicesJNIModel()) {
            graphQLNativeTemplateBundle = this;
        } else {
            graphQLNativeTemplateBundle = null;
        }
        NativeTemplateBundleHelper nativeTemplateBundleHelper = new NativeTemplateBundleHelper(graphQLNativeTemplateBundle);
        // The list field is read from this even when the helper was built with null, so the
        // attribute list is copied in both branches.
        GraphQLModelHelper.addListField(nativeTemplateBundleHelper, this, GraphQLNTBundleAttribute.class, 2078677755, -747443972);
        // The tag equals the @ModelIdentity typeTag above, and the string equals getTypeName.
        return GraphQLModelHelper.createImmutableModel(nativeTemplateBundleHelper, GraphQLNativeTemplateBundle.class, "NativeTemplateBundle", -510191519);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLNativeTemplateBundle graphQLNativeTemplateBundle;
        if (isValidGraphServicesJNIModel()) {
            graphQLNativeTemplateBundle = this;
        } else {
            graphQLNativeTemplateBundle = null;
        }
        NativeTemplateBundleHelper nativeTemplateBundleHelper = new NativeTemplateBundleHelper(graphQLNativeTemplateBundle);
        // Copies the same list field as toImmutableModel before building the mutable form.
        GraphQLModelHelper.addListField(nativeTemplateBundleHelper, this, GraphQLNTBundleAttribute.class, 2078677755, -747443972);
        return GraphQLModelHelper.createMutableModel(nativeTemplateBundleHelper, GraphQLNativeTemplateBundle.class, "NativeTemplateBundle", -510191519);
    }
}
