/*
 * Turns a CurrencyAmount model into an immutable or a mutable tree. Each conversion builds an
 * adapter, passes one string field, key 1814466875, through copyStringField, and then creates the
 * tree under the fixed name CurrencyAmount with tag 998639053.
 */
package com.facebook.graphql.model;

import X.CurrencyAmountAdapter;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 998639053)
public final class GraphQLCurrencyAmount extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCurrencyAmount(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableTree() {
        // The adapter gets this model only when isValidGraphServicesJNIModel() holds; otherwise it
        // gets null.
        CurrencyAmountAdapter currencyAmountAdapter = new CurrencyAmountAdapter(isValidGraphServicesJNIModel() ? this : null);
        // This copy runs before createImmutable, which then receives the same adapter.
        GraphQLModelHelper.copyStringField(currencyAmountAdapter, this, 1814466875);
        return GraphQLModelHelper.createImmutable(currencyAmountAdapter, GraphQLCurrencyAmount.class, "CurrencyAmount", 998639053);
    }

    @Override
    public final BaseModelWithTree toMutableTree() {
        CurrencyAmountAdapter currencyAmountAdapter = new CurrencyAmountAdapter(isValidGraphServicesJNIModel() ? this : null);
        // Uses the same key as toImmutableTree; keep the copied fields identical in both methods.
        GraphQLModelHelper.copyStringField(currencyAmountAdapter, this, 1814466875);
        return GraphQLModelHelper.createMutable(currencyAmountAdapter, GraphQLCurrencyAmount.class, "CurrencyAmount", 998639053);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CurrencyAmount";
    }
}
