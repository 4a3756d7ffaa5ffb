/*
 * Copies a geo rectangle model by passing this to GeoRectangleModelCopier.create and handing the
 * result to GraphQLModelHelper with the class, the name "GeoRectangle" and the @ModelIdentity tag.
 * Unlike the other models here, this class makes no validity check and no prepare() call itself.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GeoRectangleModelCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1088509825)
public final class GraphQLGeoRectangle extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGeoRectangle(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // this is passed unconditionally; both copy methods differ only in copyWithTreeOf versus
        // copyWithoutTreeOf.
        return GraphQLModelHelper.copyWithTreeOf(GeoRectangleModelCopier.create(this), GraphQLGeoRectangle.class, "GeoRectangle", -1088509825);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        return GraphQLModelHelper.copyWithoutTreeOf(GeoRectangleModelCopier.create(this), GraphQLGeoRectangle.class, "GeoRectangle", -1088509825);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same literal as the one passed to both copy helpers.
        return "GeoRectangle";
    }
}
