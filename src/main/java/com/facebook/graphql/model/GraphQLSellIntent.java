/*
 * Converts a SellIntent model into a flattened tree by copying its fields into a
 * SellIntentTreeBuilder. Each conversion copies one scalar field and one nested field typed as
 * GraphQLCurrencyQuantity. It then asks GraphQLModelHelper for an immutable or a mutable tree
 * tagged with the @ModelIdentity value.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SellIntentTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 637653079)
public final class GraphQLSellIntent extends BaseModelWithTree implements GraphQLModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SellIntent";
    }

    @DoNotStrip
    public GraphQLSellIntent(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // This model is passed as the builder's source only when isValidGraphServicesJNIModel() is
        // true, null otherwise.
        SellIntentTreeBuilder builder = new SellIntentTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyScalarField(builder, this, -1277378677);
        // The nested field is copied as a GraphQLCurrencyQuantity model, identified by the two
        // keys that follow the class.
        GraphQLModelHelper.copyModelField(builder, this, GraphQLCurrencyQuantity.class, -1285154316, -1259693044);
        return GraphQLModelHelper.toImmutableTree(builder, GraphQLSellIntent.class, "SellIntent", 637653079);
    }

    @Override
    public final BaseModelWithTree toFlatModelCopy() {
        SellIntentTreeBuilder builder = new SellIntentTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Copies the same two fields as toFlatModel; a field added to only one method would be
        // absent from that kind of tree.
        GraphQLModelHelper.copyScalarField(builder, this, -1277378677);
        GraphQLModelHelper.copyModelField(builder, this, GraphQLCurrencyQuantity.class, -1285154316, -1259693044);
        return GraphQLModelHelper.toMutableTree(builder, GraphQLSellIntent.class, "SellIntent", 637653079);
    }
}
