/*
 * Wraps one record type as a model with immutable and mutable conversions. Each conversion
 * delegates tree building to InlineControlDataTree.fromModel(this). It then passes the result to
 * GraphQLModelHelper along with this class, the name "XFBInlineControlData" and the tag
 * -1698577941, which repeats the @ModelIdentity value.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InlineControlDataTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1698577941)
public final class GraphQLXFBInlineControlData extends BaseModelWithTree implements GraphQLModel {
    /**
     * Forwards typeTag and the nullable fieldKeys to the base class untouched.
     */
    @DoNotStrip
    public GraphQLXFBInlineControlData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        return GraphQLModelHelper.immutableFrom(InlineControlDataTree.fromModel(this), GraphQLXFBInlineControlData.class, "XFBInlineControlData", -1698577941);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "XFBInlineControlData";
    }

    /**
     * Same inputs as toImmutableModel; only mutableFrom replaces immutableFrom.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        return GraphQLModelHelper.mutableFrom(InlineControlDataTree.fromModel(this), GraphQLXFBInlineControlData.class, "XFBInlineControlData", -1698577941);
    }
}
