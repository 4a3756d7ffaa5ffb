/*
 * Represents a graph search query filter value and converts it into flat or tree form through
 * GraphSearchQueryFilterValueAdapter. Both methods follow one sequence: pick this or null by the
 * JNI validity check, construct the adapter, call prepare(), then call the matching
 * GraphQLModelHelper factory.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphSearchQueryFilterValueAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1479432181)
public final class GraphQLGraphSearchQueryFilterValue extends BaseModelWithTree implements GraphQLModel {
    /**
     * Called with a type tag and nullable field keys, which go straight to the superclass.
     */
    @DoNotStrip
    public GraphQLGraphSearchQueryFilterValue(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // For example, when isValidGraphServicesJNIModel() returns false, value is null and the
        // adapter is constructed with null.
        GraphQLGraphSearchQueryFilterValue value = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GraphSearchQueryFilterValueAdapter(value);
        builder.prepare();
        return GraphQLModelHelper.createFlat(builder, GraphQLGraphSearchQueryFilterValue.class, "GraphSearchQueryFilterValue", 1479432181);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLGraphSearchQueryFilterValue value = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GraphSearchQueryFilterValueAdapter(value);
        builder.prepare();
        // Identical to toFlatModel except that createTree is called instead of createFlat.
        return GraphQLModelHelper.createTree(builder, GraphQLGraphSearchQueryFilterValue.class, "GraphSearchQueryFilterValue", 1479432181);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GraphSearchQueryFilterValue";
    }
}
