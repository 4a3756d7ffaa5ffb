/*
 * Builds mutable and immutable copies of a tree-backed PlaceListMapRenderingInfo model. Both copy
 * methods take their builder from PlaceListMapRenderingInfoTreeBuilder.of(this), which receives
 * this model without an isValidGraphServicesJNIModel() check. They then let GraphQLModelHelper
 * build the copy as "PlaceListMapRenderingInfo" with tag 1219768381, the same value as the
 * @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PlaceListMapRenderingInfoTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1219768381)
public final class GraphQLPlaceListMapRenderingInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPlaceListMapRenderingInfo(final int i, @Nullable final int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        // The builder comes from the static factory, not from the constructor-and-fields pattern,
        // so no field is named here.
        return GraphQLModelHelper.buildMutableCopy(PlaceListMapRenderingInfoTreeBuilder.of(this), GraphQLPlaceListMapRenderingInfo.class, "PlaceListMapRenderingInfo", 1219768381);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        return GraphQLModelHelper.buildImmutableCopy(PlaceListMapRenderingInfoTreeBuilder.of(this), GraphQLPlaceListMapRenderingInfo.class, "PlaceListMapRenderingInfo", 1219768381);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This constant matches the copy methods' name.
        return "PlaceListMapRenderingInfo";
    }
}
