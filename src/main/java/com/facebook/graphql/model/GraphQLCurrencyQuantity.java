/*
 * Turns a CurrencyQuantity model into an immutable or a mutable tree. Each conversion builds an
 * adapter, copies field 575402001 through copyNullableStringField and field 1776758148 through
 * copyStringField, and then calls the create helper with the name CurrencyQuantity and tag
 * -1259693044. That tag is also the one set in @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.CurrencyQuantityAdapter;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1259693044)
public final class GraphQLCurrencyQuantity extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCurrencyQuantity(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableTree() {
        // The adapter gets this model only for a valid JNI-backed model, and null otherwise.
        CurrencyQuantityAdapter currencyQuantityAdapter = new CurrencyQuantityAdapter(isValidGraphServicesJNIModel() ? this : null);
        // The first key goes through the nullable copy helper and the second through the plain
        // one, in this order in both methods.
        GraphQLModelHelper.copyNullableStringField(currencyQuantityAdapter, this, 575402001);
        GraphQLModelHelper.copyStringField(currencyQuantityAdapter, this, 1776758148);
        return GraphQLModelHelper.createImmutable(currencyQuantityAdapter, GraphQLCurrencyQuantity.class, "CurrencyQuantity", -1259693044);
    }

    @Override
    public final BaseModelWithTree toMutableTree() {
        CurrencyQuantityAdapter currencyQuantityAdapter = new CurrencyQuantityAdapter(isValidGraphServicesJNIModel() ? this : null);
        // Mirrors toImmutableTree step for step; only the final create helper differs.
        GraphQLModelHelper.copyNullableStringField(currencyQuantityAdapter, this, 575402001);
        GraphQLModelHelper.copyStringField(currencyQuantityAdapter, this, 1776758148);
        return GraphQLModelHelper.createMutable(currencyQuantityAdapter, GraphQLCurrencyQuantity.class, "CurrencyQuantity", -1259693044);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CurrencyQuantity";
    }
}
