/*
 * Converts a ShopProduct model into a flattened tree. Both conversions prepare the builder with
 * ShopProductTreeBuilder.from(this) and ask GraphQLModelHelper for an immutable or a mutable tree.
 * They pass this class, the type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ShopProductTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 720057677)
public final class GraphQLShopProduct extends BaseModelWithTree implements GraphQLModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ShopProduct";
    }

    @DoNotStrip
    public GraphQLShopProduct(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        return GraphQLModelHelper.toImmutableTree(ShopProductTreeBuilder.from(this), GraphQLShopProduct.class, "ShopProduct", 720057677);
    }

    @Override
    public final BaseModelWithTree toFlatModelCopy() {
        // Differs from toFlatModel only in requesting a mutable tree; keep both methods in step.
        return GraphQLModelHelper.toMutableTree(ShopProductTreeBuilder.from(this), GraphQLShopProduct.class, "ShopProduct", 720057677);
    }
}
