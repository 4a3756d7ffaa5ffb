/*
 * Represents a GraphQL model type with a constant name that can be rebuilt into a new tree-backed
 * model or a new flat model. Each rebuild creates a helper, prepares it, and hands it to the
 * shared builder in GraphQLModelHelper along with this class, the name and the numeric tag.
 */
package com.facebook.graphql.model;

import X.AggregatedRexSocialContextTextEntityHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1384512463)
public final class GraphQLAggregatedRexSocialContextTextEntity extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAggregatedRexSocialContextTextEntity(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "AggregatedRexSocialContextTextEntity";
    }

    @Override
    public final BaseModelWithTree rebuildModel() {
        // When isValidGraphServicesJNIModel is false, the helper is constructed with null rather
        // than this instance.
        AggregatedRexSocialContextTextEntityHelper aggregatedRexSocialContextTextEntityHelper = new AggregatedRexSocialContextTextEntityHelper(!isValidGraphServicesJNIModel() ? null : this);
        aggregatedRexSocialContextTextEntityHelper.prepare();
        // The name and tag passed here match getTypeName and the @ModelIdentity typeTag, but they
        // are separate literals, so changing one means changing the others by hand.
        return GraphQLModelHelper.buildModel(aggregatedRexSocialContextTextEntityHelper, GraphQLAggregatedRexSocialContextTextEntity.class, "AggregatedRexSocialContextTextEntity", -1384512463);
    }

    @Override
    public final BaseModelWithTree rebuildFlatModel() {
        AggregatedRexSocialContextTextEntityHelper aggregatedRexSocialContextTextEntityHelper = new AggregatedRexSocialContextTextEntityHelper(!isValidGraphServicesJNIModel() ? null : this);
        aggregatedRexSocialContextTextEntityHelper.prepare();
        return GraphQLModelHelper.buildFlatModel(aggregatedRexSocialContextTextEntityHelper, GraphQLAggregatedRexSocialContextTextEntity.class, "AggregatedRexSocialContextTextEntity", -1384512463);
    }
}
