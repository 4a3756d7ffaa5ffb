/*
 * Converts a dashboard-stories edge into a tree model or a flat model. Each conversion wraps the
 * edge in a builder, populates it, and passes it to GraphQLModelHelper with this class, the
 * literal type name and the @ModelIdentity tag. The two paths are identical up to the final build
 * call.
 */
package com.facebook.graphql.model;

import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.RexDashboardStoriesEdgeWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 268444466)
public final class GraphQLRexDashboardStoriesEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLRexDashboardStoriesEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "RexDashboardStoriesEdge";
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // Substitutes null for this when isValidGraphServicesJNIModel() is false, so the wrapper
        // is then built without a source model.
        GraphQLRexDashboardStoriesEdge edge = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new RexDashboardStoriesEdgeWrapper(edge);
        // populate() is called before buildTreeModel receives the builder.
        builder.populate();
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLRexDashboardStoriesEdge.class, "RexDashboardStoriesEdge", 268444466);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLRexDashboardStoriesEdge edge = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new RexDashboardStoriesEdgeWrapper(edge);
        // Uses the same order as toTreeModel, populating first and then building.
        builder.populate();
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLRexDashboardStoriesEdge.class, "RexDashboardStoriesEdge", 268444466);
    }
}
