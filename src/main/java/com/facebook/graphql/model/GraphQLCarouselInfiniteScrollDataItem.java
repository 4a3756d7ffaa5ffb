/*
 * Tree-backed model node with a constant type name. Each of the two copy methods creates a
 * CarouselInfiniteScrollDataItemBuilder seeded with this model when it is a valid GraphServices
 * JNI model and with null otherwise, calls prepare, and has GraphQLModelHelper build an immutable
 * or mutable instance using this class, the name and the ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import X.CarouselInfiniteScrollDataItemBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 611142147)
public final class GraphQLCarouselInfiniteScrollDataItem extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCarouselInfiniteScrollDataItem(final int n, @Nullable final int[] array) {
        super(n, array);
    }
    
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Fixed string, matching the name given to both build calls.
        return "CarouselInfiniteScrollDataItem";
    }
    
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // The ternary picks this or null as the builder's source.
        final GraphQLModelHelper carouselInfiniteScrollDataItemBuilder = new CarouselInfiniteScrollDataItemBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        // Called after construction and before building in both methods.
        carouselInfiniteScrollDataItemBuilder.prepare();
        // The typeTag argument is the same value as in ModelIdentity.
        return GraphQLModelHelper.buildImmutable(carouselInfiniteScrollDataItemBuilder, GraphQLCarouselInfiniteScrollDataItem.class, "CarouselInfiniteScrollDataItem", 611142147);
    }
    
    @Override
    public final BaseModelWithTree toMutableCopy() {
        final GraphQLModelHelper carouselInfiniteScrollDataItemBuilder = new CarouselInfiniteScrollDataItemBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        carouselInfiniteScrollDataItemBuilder.prepare();
        // Mutable counterpart; only the build method changes.
        return GraphQLModelHelper.buildMutable(carouselInfiniteScrollDataItemBuilder, GraphQLCarouselInfiniteScrollDataItem.class, "CarouselInfiniteScrollDataItem", 611142147);
    }
}
