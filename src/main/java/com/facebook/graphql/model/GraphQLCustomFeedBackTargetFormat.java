/*
 * Turns a CustomFeedBackTargetFormat model into an immutable or a mutable tree by passing
 * CustomFeedBackTargetFormatAdapter.from(this) straight to GraphQLModelHelper. No fields are
 * copied in this class. The name and tag 1355704389 are fixed and match getTypeName and
 * @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.CustomFeedBackTargetFormatAdapter;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1355704389)
public final class GraphQLCustomFeedBackTargetFormat extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCustomFeedBackTargetFormat(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableTree() {
        // The adapter comes from the static from factory instead of the constructor with the
        // isValidGraphServicesJNIModel check used elsewhere in this document.
        return GraphQLModelHelper.createImmutable(CustomFeedBackTargetFormatAdapter.from(this), GraphQLCustomFeedBackTargetFormat.class, "CustomFeedBackTargetFormat", 1355704389);
    }

    @Override
    public final BaseModelWithTree toMutableTree() {
        return GraphQLModelHelper.createMutable(CustomFeedBackTargetFormatAdapter.from(this), GraphQLCustomFeedBackTargetFormat.class, "CustomFeedBackTargetFormat", 1355704389);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CustomFeedBackTargetFormat";
    }
}
