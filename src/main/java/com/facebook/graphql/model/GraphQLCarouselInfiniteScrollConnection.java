/*
 * Tree-backed model node with a fixed type name and no state beyond the tree. Immutable and
 * mutable copies are produced through CarouselInfiniteScrollConnectionBuilder: the builder is
 * seeded with this model or null depending on isValidGraphServicesJNIModel, prepared, and then
 * given to GraphQLModelHelper along with this class, the name string and the typeTag declared in
 * ModelIdentity.
 */
package com.facebook.graphql.model;

import X.CarouselInfiniteScrollConnectionBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1262150165)
public final class GraphQLCarouselInfiniteScrollConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCarouselInfiniteScrollConnection(final int n, @Nullable final int[] array) {
        super(n, array);
    }
    
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returned as is; the tree data does not affect it.
        return "CarouselInfiniteScrollConnection";
    }
    
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // A model that fails the JNI validity check gives the builder a null seed.
        final GraphQLModelHelper carouselInfiniteScrollConnectionBuilder = new CarouselInfiniteScrollConnectionBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        // prepare must come before the build call that consumes the builder.
        carouselInfiniteScrollConnectionBuilder.prepare();
        // The class, name and typeTag arguments match this class's declarations.
        return GraphQLModelHelper.buildImmutable(carouselInfiniteScrollConnectionBuilder, GraphQLCarouselInfiniteScrollConnection.class, "CarouselInfiniteScrollConnection", -1262150165);
    }
    
    @Override
    public final BaseModelWithTree toMutableCopy() {
        final GraphQLModelHelper carouselInfiniteScrollConnectionBuilder = new CarouselInfiniteScrollConnectionBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        carouselInfiniteScrollConnectionBuilder.prepare();
        // Identical to toImmutableCopy apart from buildMutable.
        return GraphQLModelHelper.buildMutable(carouselInfiniteScrollConnectionBuilder, GraphQLCarouselInfiniteScrollConnection.class, "CarouselInfiniteScrollConnection", -1262150165);
    }
}
