/*
 * Converts a PageExclusivePostInfo model to immutable or mutable form by copying its single
 * boolean field into a new builder and building the chosen variant. Both methods share the same
 * seeding and copy step and differ only in the final build call.
 */
package com.facebook.graphql.model;

import common.GraphQLModelHelper;
import common.PageExclusivePostInfoBuilder;
import common.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1028337215)
@GeneratedGraphQL
public final class GraphQLPageExclusivePostInfo extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PageExclusivePostInfo";
    }
    @Override
    public final BaseModelWithTree toImmutable() {
        // When the validity check fails, the builder gets null as its source, so the copied
        // boolean is the only field it carries.
        PageExclusivePostInfoBuilder builder = new PageExclusivePostInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyBooleanField(builder, this, 357651212);
        // The tag 1028337215 repeats the class's @ModelIdentity value; if one changes, the other
        // must change with it.
        return GraphQLModelHelper.toImmutableModel(builder, GraphQLPageExclusivePostInfo.class, "PageExclusivePostInfo", 1028337215);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        PageExclusivePostInfoBuilder builder = new PageExclusivePostInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyBooleanField(builder, this, 357651212);
        return GraphQLModelHelper.toMutableModel(builder, GraphQLPageExclusivePostInfo.class, "PageExclusivePostInfo", 1028337215);
    }

    @DoNotStrip
    public GraphQLPageExclusivePostInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

}
