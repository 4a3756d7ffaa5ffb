/*
 * Model class that makes immutable or mutable copies of itself. Each copy method builds a
 * DynamicCarouselCardStyleInfoBuilder from this instance, or from null when
 * isValidGraphServicesJNIModel() is false. It then finishes the builder and hands it to
 * GraphQLModelHelper with a fixed type name and tag. getTypeName returns the same name that the
 * copies are built under.
 */
package com.facebook.graphql.model;

import X.DynamicCarouselCardStyleInfoBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag is written out again in both copy methods, so changing it means editing all three
 * places together.
 */
@ModelIdentity(typeTag = -730256053)
@GeneratedGraphQL
public final class GraphQLDynamicCarouselCardStyleInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDynamicCarouselCardStyleInfo(int flatBufferId, @Nullable int[] elements) {
        super(flatBufferId, elements);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        GraphQLDynamicCarouselCardStyleInfo model = this;
        // When the check fails, the builder's constructor gets null instead of this instance, and
        // copyAsMutable makes the same choice.
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        DynamicCarouselCardStyleInfoBuilder dynamicCarouselCardStyleInfoBuilder = new DynamicCarouselCardStyleInfoBuilder(model);
        // The builder is finished before GraphQLModelHelper receives it.
        dynamicCarouselCardStyleInfoBuilder.finishBuilding();
        return GraphQLModelHelper.buildImmutable(dynamicCarouselCardStyleInfoBuilder, GraphQLDynamicCarouselCardStyleInfo.class, "DynamicCarouselCardStyleInfo", -730256053);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        GraphQLDynamicCarouselCardStyleInfo model = this;
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        DynamicCarouselCardStyleInfoBuilder dynamicCarouselCardStyleInfoBuilder = new DynamicCarouselCardStyleInfoBuilder(model);
        dynamicCarouselCardStyleInfoBuilder.finishBuilding();
        return GraphQLModelHelper.buildMutable(dynamicCarouselCardStyleInfoBuilder, GraphQLDynamicCarouselCardStyleInfo.class, "DynamicCarouselCardStyleInfo", -730256053);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "DynamicCarouselCardStyleInfo";
    }
}
