/*
 * Models a graph search query filter that can be converted into a flat or a tree copy. Each
 * conversion hands either this instance or null, depending on the JNI validity check, to a new
 * adapter. It then calls prepare() on the adapter and passes it to a GraphQLModelHelper factory
 * with the class, type name and type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphSearchQueryFilterAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 713414504)
public final class GraphQLGraphSearchQueryFilter extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGraphSearchQueryFilter(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // A model that fails isValidGraphServicesJNIModel() is not given to the adapter; the
        // adapter receives null instead.
        GraphQLGraphSearchQueryFilter filter = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GraphSearchQueryFilterAdapter(filter);
        builder.prepare();
        // The literal type name and tag repeat getTypeName() and the @ModelIdentity annotation, so
        // all three must be kept equal.
        return GraphQLModelHelper.createFlat(builder, GraphQLGraphSearchQueryFilter.class, "GraphSearchQueryFilter", 713414504);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLGraphSearchQueryFilter filter = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GraphSearchQueryFilterAdapter(filter);
        builder.prepare();
        return GraphQLModelHelper.createTree(builder, GraphQLGraphSearchQueryFilter.class, "GraphSearchQueryFilter", 713414504);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GraphSearchQueryFilter";
    }
}
