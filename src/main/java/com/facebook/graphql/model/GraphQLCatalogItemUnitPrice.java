/*
 * Tree-backed model node with a constant type name and no fields of its own. Both copy methods
 * seed a CatalogItemUnitPriceBuilder with this model when it is a valid GraphServices JNI model,
 * or null otherwise, call prepare, and then build through GraphQLModelHelper with this class, the
 * name and the ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import X.CatalogItemUnitPriceBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -115326996)
public final class GraphQLCatalogItemUnitPrice extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCatalogItemUnitPrice(final int n, @Nullable final int[] array) {
        super(n, array);
    }
    
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returned regardless of the tree data.
        return "CatalogItemUnitPrice";
    }
    
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Seeding depends only on the isValidGraphServicesJNIModel check.
        final GraphQLModelHelper catalogItemUnitPriceBuilder = new CatalogItemUnitPriceBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        // Runs before the build step.
        catalogItemUnitPriceBuilder.prepare();
        // Produces the immutable form with the typeTag declared on the class.
        return GraphQLModelHelper.buildImmutable(catalogItemUnitPriceBuilder, GraphQLCatalogItemUnitPrice.class, "CatalogItemUnitPrice", -115326996);
    }
    
    @Override
    public final BaseModelWithTree toMutableCopy() {
        final GraphQLModelHelper catalogItemUnitPriceBuilder = new CatalogItemUnitPriceBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        catalogItemUnitPriceBuilder.prepare();
        // Differs from toImmutableCopy only in calling buildMutable.
        return GraphQLModelHelper.buildMutable(catalogItemUnitPriceBuilder, GraphQLCatalogItemUnitPrice.class, "CatalogItemUnitPrice", -115326996);
    }
}
