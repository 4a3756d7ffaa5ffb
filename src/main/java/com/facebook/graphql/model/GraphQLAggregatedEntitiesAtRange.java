/*
 * Represents a GraphQL model type with a fixed name that can be rebuilt as either a tree-backed or
 * a flat model. Each rebuild wraps this instance with the helper's static wrap method and passes
 * the result to the shared builder with the class, the type name and the tag from the
 * @ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.AggregatedEntitiesAtRangeHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1610614711)
public final class GraphQLAggregatedEntitiesAtRange extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAggregatedEntitiesAtRange(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "AggregatedEntitiesAtRange";
    }

    @Override
    public final BaseModelWithTree rebuildModel() {
        // wrap receives this directly; no validity check or separate prepare step happens in this
        // class.
        return GraphQLModelHelper.buildModel(AggregatedEntitiesAtRangeHelper.wrap(this), GraphQLAggregatedEntitiesAtRange.class, "AggregatedEntitiesAtRange", -1610614711);
    }

    @Override
    public final BaseModelWithTree rebuildFlatModel() {
        return GraphQLModelHelper.buildFlatModel(AggregatedEntitiesAtRangeHelper.wrap(this), GraphQLAggregatedEntitiesAtRange.class, "AggregatedEntitiesAtRange", -1610614711);
    }
}
