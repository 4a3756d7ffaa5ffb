/*
 * Tree-backed model node with a fixed type name. Copies are created by seeding a
 * CarouselInfiniteScrollEdgeBuilder with this model or null, preparing the builder, and passing it
 * to GraphQLModelHelper together with this class, the name string and the ModelIdentity typeTag,
 * producing either an immutable or a mutable instance.
 */
package com.facebook.graphql.model;

import X.CarouselInfiniteScrollEdgeBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 330402016)
public final class GraphQLCarouselInfiniteScrollEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCarouselInfiniteScrollEdge(final int n, @Nullable final int[] array) {
        super(n, array);
    }
    
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Constant name, independent of tree contents.
        return "CarouselInfiniteScrollEdge";
    }
    
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // A null seed is used whenever isValidGraphServicesJNIModel returns false.
        final GraphQLModelHelper carouselInfiniteScrollEdgeBuilder = new CarouselInfiniteScrollEdgeBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        // prepare is called before the builder is handed to the helper.
        carouselInfiniteScrollEdgeBuilder.prepare();
        // The name and typeTag here match getTypeName and the annotation.
        return GraphQLModelHelper.buildImmutable(carouselInfiniteScrollEdgeBuilder, GraphQLCarouselInfiniteScrollEdge.class, "CarouselInfiniteScrollEdge", 330402016);
    }
    
    @Override
    public final BaseModelWithTree toMutableCopy() {
        final GraphQLModelHelper carouselInfiniteScrollEdgeBuilder = new CarouselInfiniteScrollEdgeBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        carouselInfiniteScrollEdgeBuilder.prepare();
        // Same steps as the immutable copy, ending in buildMutable.
        return GraphQLModelHelper.buildMutable(carouselInfiniteScrollEdgeBuilder, GraphQLCarouselInfiniteScrollEdge.class, "CarouselInfiniteScrollEdge", 330402016);
    }
}
