/*
 * Tree-backed model for TailFetchStrategy with two fields, a strategy name enum and a long. Both
 * build methods make a TailFetchStrategyBuilder, set the enum explicitly, copy the long by its
 * key, and finish with GraphQLModelHelper.create or createCopy.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TailFetchStrategyBuilder;

import com.facebook.graphql.enums.GraphQLTailFetchStrategyName;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1523966206)
public final class GraphQLTailFetchStrategy extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLTailFetchStrategy(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "TailFetchStrategy";
    }

    @Override
    public final BaseModelWithTree buildModel() {
        GraphQLModelHelper tailFetchStrategyBuilder = new TailFetchStrategyBuilder(!isValidGraphServicesJNIModel() ? null : this);
        // getEnumField is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback, and the cast
        // narrows its result to GraphQLTailFetchStrategyName. The same key 1787798387 is used to
        // read the value and to set it on the builder, so the two must stay equal.
        tailFetchStrategyBuilder.setStrategyName((GraphQLTailFetchStrategyName) getEnumField(GraphQLTailFetchStrategyName.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1787798387), 1787798387);
        GraphQLModelHelper.copyLongField(tailFetchStrategyBuilder, this, -1545477013);
        return GraphQLModelHelper.create(tailFetchStrategyBuilder, GraphQLTailFetchStrategy.class, "TailFetchStrategy", -1523966206);
    }

    @Override
    public final BaseModelWithTree buildModelCopy() {
        GraphQLModelHelper tailFetchStrategyBuilder = new TailFetchStrategyBuilder(!isValidGraphServicesJNIModel() ? null : this);
        // Mirrors buildModel step for step; only the final createCopy call differs.
        tailFetchStrategyBuilder.setStrategyName((GraphQLTailFetchStrategyName) getEnumField(GraphQLTailFetchStrategyName.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1787798387), 1787798387);
        GraphQLModelHelper.copyLongField(tailFetchStrategyBuilder, this, -1545477013);
        return GraphQLModelHelper.createCopy(tailFetchStrategyBuilder, GraphQLTailFetchStrategy.class, "TailFetchStrategy", -1523966206);
    }
}
