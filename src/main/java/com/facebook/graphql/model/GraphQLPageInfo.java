/*
 * Converts a PageInfo model to immutable or mutable form. PageInfoBuilder.fromModel creates the
 * builder, and the helper builds the requested variant from it.
 */
package com.facebook.graphql.model;

import common.GraphQLModelHelper;
import common.PageInfoBuilder;
import common.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1245223050)
@GeneratedGraphQL
public final class GraphQLPageInfo extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PageInfo";
    }
    @Override
    public final BaseModelWithTree toImmutable() {
        // No per-field copy appears here because field copying is left to fromModel, unlike the
        // models that copy fields one by one.
        return GraphQLModelHelper.toImmutableModel(PageInfoBuilder.fromModel(this), GraphQLPageInfo.class, "PageInfo", -1245223050);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        return GraphQLModelHelper.toMutableModel(PageInfoBuilder.fromModel(this), GraphQLPageInfo.class, "PageInfo", -1245223050);
    }

    @DoNotStrip
    public GraphQLPageInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

}
