/*
 * Declares the GroupPostInsightsMetric model type, the element class of the list field in
 * GraphQLGroupPostInsights, and rebuilds it as a tree-backed model. Both build methods wrap this
 * object, or null when the JNI-model check fails, in a PostInsightsMetricTreeHelper. They add a
 * single int field read from this object and finish with GraphQLModelHelper's buildCachedModel or
 * buildModel.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PostInsightsMetricTreeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * 1502088776 is also the tag GraphQLGroupPostInsights passes when adding its list of these models,
 * so changing it here means changing it there and in both build calls.
 */
@ModelIdentity(typeTag = 1502088776)
@GeneratedGraphQL
public final class GraphQLGroupPostInsightsMetric extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupPostInsightsMetric(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "GroupPostInsightsMetric";
    }

    @Override
    public final BaseModelWithTree buildCachedTree() {
        GraphQLGroupPostInsightsMetric source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PostInsightsMetricTreeHelper postInsightsMetricTreeHelper = new PostInsightsMetricTreeHelper(source);
        GraphQLModelHelper.addIntField(postInsightsMetricTreeHelper, this, 110549828);
        return GraphQLModelHelper.buildCachedModel(postInsightsMetricTreeHelper, GraphQLGroupPostInsightsMetric.class, "GroupPostInsightsMetric", 1502088776);
    }

    @Override
    public final BaseModelWithTree buildTree() {
        GraphQLGroupPostInsightsMetric source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PostInsightsMetricTreeHelper postInsightsMetricTreeHelper = new PostInsightsMetricTreeHelper(source);
        // Same int field key as in buildCachedTree, so both trees carry the same field.
        GraphQLModelHelper.addIntField(postInsightsMetricTreeHelper, this, 110549828);
        return GraphQLModelHelper.buildModel(postInsightsMetricTreeHelper, GraphQLGroupPostInsightsMetric.class, "GroupPostInsightsMetric", 1502088776);
    }
}
