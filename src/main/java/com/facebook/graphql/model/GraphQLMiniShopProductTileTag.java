/*
 * Wraps the MiniShopProductTileTag GraphQL type so it can be turned into a flat model through a
 * MiniShopProductTileTagBuilder. Both flat-model methods build a fresh builder from this object,
 * call prepare on it and hand it to GraphQLModelHelper with the fixed type name and tag. They
 * differ only in asking for an immutable or a mutable result.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.MiniShopProductTileTagBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 900317668)
@GeneratedGraphQL
public final class GraphQLMiniShopProductTileTag extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLMiniShopProductTileTag(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // Only a model that passes isValidGraphServicesJNIModel is given to the builder; otherwise
        // the builder is constructed with null.
        GraphQLMiniShopProductTileTag source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new MiniShopProductTileTagBuilder(source);
        builder.prepare();
        // The tag literal is the same value as the ModelIdentity typeTag on the class.
        return GraphQLModelHelper.getImmutableFlatModel(builder, GraphQLMiniShopProductTileTag.class, "MiniShopProductTileTag", 900317668);
    }

    @Override
    public final BaseModelWithTree getFlatModelCopy() {
        GraphQLMiniShopProductTileTag source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new MiniShopProductTileTagBuilder(source);
        builder.prepare();
        return GraphQLModelHelper.getMutableFlatModel(builder, GraphQLMiniShopProductTileTag.class, "MiniShopProductTileTag", 900317668);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "MiniShopProductTileTag";
    }
}
