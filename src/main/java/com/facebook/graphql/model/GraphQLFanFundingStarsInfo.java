/*
 * Generated model for the FanFundingStarsInfo GraphQL type, extending BaseModelWithTree. Each copy
 * method builds a FanFundingStarsInfoBuilder from this instance, or from null if
 * isValidGraphServicesJNIModel() reports false. It runs prepare() on the builder and then lets
 * GraphQLModelHelper produce the new model. copyWithTree ends in buildWithTree and copyFlat in
 * buildFlat, with nothing else different.
 */
package com.facebook.graphql.model;

import X.FanFundingStarsInfoBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1611796650)
public final class GraphQLFanFundingStarsInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFanFundingStarsInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // A false isValidGraphServicesJNIModel() sends null to the builder instead of this.
        GraphQLFanFundingStarsInfo source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper createBuilder = new FanFundingStarsInfoBuilder(source);
        createBuilder.prepare();
        // The string and tag repeat getTypeName() and @ModelIdentity; keep them in step.
        return GraphQLModelHelper.buildWithTree(createBuilder, GraphQLFanFundingStarsInfo.class, "FanFundingStarsInfo", -1611796650);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        GraphQLFanFundingStarsInfo source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper createBuilder = new FanFundingStarsInfoBuilder(source);
        createBuilder.prepare();
        // Same arguments as in copyWithTree; only the helper method differs.
        return GraphQLModelHelper.buildFlat(createBuilder, GraphQLFanFundingStarsInfo.class, "FanFundingStarsInfo", -1611796650);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FanFundingStarsInfo";
    }
}
