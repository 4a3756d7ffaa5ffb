/*
 * Represents a GraphQL model type with a fixed type name that can be rebuilt into a tree-backed or
 * a flat model. Each rebuild builds the type's helper, calls prepare on it, and passes the
 * prepared helper to GraphQLModelHelper with the class, name and tag.
 */
package com.facebook.graphql.model;

import X.AmountSelectorConfigHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -433406177)
public final class GraphQLAmountSelectorConfig extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAmountSelectorConfig(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This constant matches the name string passed in both rebuild methods.
        return "AmountSelectorConfig";
    }

    @Override
    public final BaseModelWithTree rebuildModel() {
        // Whether the helper receives this or null depends solely on isValidGraphServicesJNIModel.
        AmountSelectorConfigHelper amountSelectorConfigHelper = new AmountSelectorConfigHelper(!isValidGraphServicesJNIModel() ? null : this);
        amountSelectorConfigHelper.prepare();
        return GraphQLModelHelper.buildModel(amountSelectorConfigHelper, GraphQLAmountSelectorConfig.class, "AmountSelectorConfig", -433406177);
    }

    @Override
    public final BaseModelWithTree rebuildFlatModel() {
        // The setup is identical to rebuildModel; the only difference is the call to
        // buildFlatModel in the last step.
        AmountSelectorConfigHelper amountSelectorConfigHelper = new AmountSelectorConfigHelper(!isValidGraphServicesJNIModel() ? null : this);
        amountSelectorConfigHelper.prepare();
        return GraphQLModelHelper.buildFlatModel(amountSelectorConfigHelper, GraphQLAmountSelectorConfig.class, "AmountSelectorConfig", -433406177);
    }
}
