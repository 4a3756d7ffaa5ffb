/*
 * Models a graph search result decoration and converts it to a flat or tree model. Both methods
 * wrap this instance with the static GraphSearchResultDecorationAdapter.wrap. They pass the result
 * straight to GraphQLModelHelper with the class, type name and tag 2145211222.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphSearchResultDecorationAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2145211222)
public final class GraphQLGraphSearchResultDecoration extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGraphSearchResultDecoration(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // Unlike the sibling models here, this passes this directly, with no JNI validity check
        // and no separate prepare() call in this method.
        return GraphQLModelHelper.createFlat(GraphSearchResultDecorationAdapter.wrap(this), GraphQLGraphSearchResultDecoration.class, "GraphSearchResultDecoration", 2145211222);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        return GraphQLModelHelper.createTree(GraphSearchResultDecorationAdapter.wrap(this), GraphQLGraphSearchResultDecoration.class, "GraphSearchResultDecoration", 2145211222);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GraphSearchResultDecoration";
    }
}
