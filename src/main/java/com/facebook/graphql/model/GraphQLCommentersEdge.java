/*
 * Wraps the CommentersEdge GraphQL type for conversion to tree or flat form. Each conversion
 * builds a CommentersEdgeHelper from this instance, or from null when
 * isValidGraphServicesJNIModel() is false. It calls finish(), then has GraphQLModelHelper build
 * the result from the helper, class, type name and tag.
 */
package com.facebook.graphql.model;

import X.CommentersEdgeHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag=753691569)
public final class GraphQLCommentersEdge
extends BaseModelWithTree
implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLCommentersEdge v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommentersEdgeHelper(v);
        h.finish();
        // The literal tag matches @ModelIdentity and the string matches getTypeName().
        return GraphQLModelHelper.createTreeModel(h, GraphQLCommentersEdge.class, "CommentersEdge", 753691569);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLCommentersEdge v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommentersEdgeHelper(v);
        h.finish();
        return GraphQLModelHelper.createFlatModel(h, GraphQLCommentersEdge.class, "CommentersEdge", 753691569);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CommentersEdge";
    }

    @DoNotStrip
    public GraphQLCommentersEdge(int n, @Nullable int[] array) {
        super(n, array);
    }
}
