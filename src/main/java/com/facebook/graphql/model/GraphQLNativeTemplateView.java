/*
 * Describes the NativeTemplateView model. Its conversions take the tree that
 * NativeTemplateViewHelper.getTreeFor returns for this model and pass it to GraphQLModelHelper
 * with the type name and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.NativeTemplateViewHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1954025168)
public final class GraphQLNativeTemplateView extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLNativeTemplateView(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "NativeTemplateView";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // The string and tag repeat getTypeName and the @ModelIdentity typeTag, so all copies
        // change together.
        return GraphQLModelHelper.createImmutableModel(NativeTemplateViewHelper.getTreeFor(this), GraphQLNativeTemplateView.class, "NativeTemplateView", -1954025168);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        // Uses the same tree source as toImmutableModel; only the create call differs.
        return GraphQLModelHelper.createMutableModel(NativeTemplateViewHelper.getTreeFor(this), GraphQLNativeTemplateView.class, "NativeTemplateView", -1954025168);
    }
}
