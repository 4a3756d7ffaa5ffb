/*
 * Models a graph search query title with flat and tree conversions built by
 * GraphSearchQueryTitleAdapter. Each conversion passes this instance, or null when it fails the
 * JNI validity check, to a new adapter and prepares it. It returns the GraphQLModelHelper result
 * for type GraphSearchQueryTitle with tag 1684000686.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphSearchQueryTitleAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1684000686)
public final class GraphQLGraphSearchQueryTitle extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGraphSearchQueryTitle(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // The ternary keeps an instance that fails isValidGraphServicesJNIModel() out of the
        // adapter by passing null.
        GraphQLGraphSearchQueryTitle title = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GraphSearchQueryTitleAdapter(title);
        builder.prepare();
        return GraphQLModelHelper.createFlat(builder, GraphQLGraphSearchQueryTitle.class, "GraphSearchQueryTitle", 1684000686);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLGraphSearchQueryTitle title = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new GraphSearchQueryTitleAdapter(title);
        builder.prepare();
        // Same steps as toFlatModel, ending in createTree.
        return GraphQLModelHelper.createTree(builder, GraphQLGraphSearchQueryTitle.class, "GraphSearchQueryTitle", 1684000686);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GraphSearchQueryTitle";
    }
}
