/*
 * Wraps a PostInsightsMetricsGroup GraphQL object, held as a handle and an int array, and produces
 * mutable or frozen copies of it. Each conversion seeds a PostInsightsMetricsGroupBuilder with
 * this object only when isValidGraphServicesJNIModel() is true, and with null otherwise. It then
 * copies a single list field by numeric key and passes the builder to GraphQLModelHelper with the
 * class, the fixed type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PostInsightsMetricsGroupBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1864669438)
public final class GraphQLPostInsightsMetricsGroup extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPostInsightsMetricsGroup(int handle, @Nullable int[] data) {
        super(handle, data);
    }

    /**
     * Builds the mutable copy. The steps must match getFrozenModel, because a list field copied
     * only here would be missing from frozen copies.
     */
    @Override
    public final BaseModelWithTree getMutableModel() {
        GraphQLPostInsightsMetricsGroup graphQLPostInsightsMetricsGroup;
        if (isValidGraphServicesJNIModel()) {
            graphQLPostInsightsMetricsGroup = this;
        } else {
            graphQLPostInsightsMetricsGroup = null;
        }
        PostInsightsMetricsGroupBuilder postInsightsMetricsGroupBuilder = new PostInsightsMetricsGroupBuilder(graphQLPostInsightsMetricsGroup);
        // The list is copied after the builder is created and before the build, so the built model
        // carries it.
        GraphQLModelHelper.copyListField(postInsightsMetricsGroupBuilder, this, -140957318);
        return GraphQLModelHelper.buildMutableModel(postInsightsMetricsGroupBuilder, GraphQLPostInsightsMetricsGroup.class, "PostInsightsMetricsGroup", 1864669438);
    }

    @Override
    public final BaseModelWithTree getFrozenModel() {
        GraphQLPostInsightsMetricsGroup graphQLPostInsightsMetricsGroup;
        if (isValidGraphServicesJNIModel()) {
            graphQLPostInsightsMetricsGroup = this;
        } else {
            graphQLPostInsightsMetricsGroup = null;
        }
        PostInsightsMetricsGroupBuilder postInsightsMetricsGroupBuilder = new PostInsightsMetricsGroupBuilder(graphQLPostInsightsMetricsGroup);
        GraphQLModelHelper.copyListField(postInsightsMetricsGroupBuilder, this, -140957318);
        // Uses the same tag as the mutable path and the class annotation.
        return GraphQLModelHelper.buildFrozenModel(postInsightsMetricsGroupBuilder, GraphQLPostInsightsMetricsGroup.class, "PostInsightsMetricsGroup", 1864669438);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PostInsightsMetricsGroup";
    }
}
