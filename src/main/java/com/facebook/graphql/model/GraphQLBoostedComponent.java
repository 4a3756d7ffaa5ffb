/*
 * Builds an immutable BoostedComponent model by obtaining a helper from
 * BoostedComponentHelper.forModel(this) and passing it to GraphQLModelHelper with the class, the
 * type name and the type tag. Neither build path branches on isValidGraphServicesJNIModel() or
 * calls finish here, and the two paths differ only in build versus buildCopy.
 */
package com.facebook.graphql.model;

import common.BoostedComponentHelper;
import common.GraphQLModel;
import common.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag 485016088 must equal the last argument of both build calls.
 */
@ModelIdentity(typeTag = 485016088)
@GeneratedGraphQL
public final class GraphQLBoostedComponent extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLBoostedComponent(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * The helper comes from a factory that receives this directly, so no null instance is chosen
     * here.
     */
    @Override
    public final BaseModelWithTree buildModel() {
        BoostedComponentHelper boostedComponentHelper = BoostedComponentHelper.forModel(this);
        return GraphQLModelHelper.build(boostedComponentHelper, GraphQLBoostedComponent.class, "BoostedComponent", 485016088);
    }

    /**
     * Same factory call as buildModel, ending in buildCopy.
     */
    @Override
    public final BaseModelWithTree buildModelCopy() {
        BoostedComponentHelper boostedComponentHelper = BoostedComponentHelper.forModel(this);
        return GraphQLModelHelper.buildCopy(boostedComponentHelper, GraphQLBoostedComponent.class, "BoostedComponent", 485016088);
    }

    /**
     * Must match the "BoostedComponent" literal passed to build and buildCopy.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "BoostedComponent";
    }
}
