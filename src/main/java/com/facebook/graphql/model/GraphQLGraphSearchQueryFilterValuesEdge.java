/*
 * Models one edge of a graph search query filter values connection and supports conversion to a
 * flat or a tree model. The two methods share the same steps: a validity-checked source, a
 * GraphSearchQueryFilterValuesEdgeAdapter, prepare(), then the GraphQLModelHelper factory. They
 * differ only in createFlat versus createTree.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphSearchQueryFilterValuesEdgeAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 579444152)
public final class GraphQLGraphSearchQueryFilterValuesEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGraphSearchQueryFilterValuesEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // edge is null whenever isValidGraphServicesJNIModel() is false; only a valid instance is
        // handed to the adapter.
        GraphQLGraphSearchQueryFilterValuesEdge edge = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GraphSearchQueryFilterValuesEdgeAdapter(edge);
        builder.prepare();
        // Type name and tag 579444152 are the same values as in getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.createFlat(builder, GraphQLGraphSearchQueryFilterValuesEdge.class, "GraphSearchQueryFilterValuesEdge", 579444152);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLGraphSearchQueryFilterValuesEdge edge = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GraphSearchQueryFilterValuesEdgeAdapter(edge);
        builder.prepare();
        return GraphQLModelHelper.createTree(builder, GraphQLGraphSearchQueryFilterValuesEdge.class, "GraphSearchQueryFilterValuesEdge", 579444152);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returns a fixed string, so the result is never null despite the @Nullable annotation.
        return "GraphSearchQueryFilterValuesEdge";
    }
}
