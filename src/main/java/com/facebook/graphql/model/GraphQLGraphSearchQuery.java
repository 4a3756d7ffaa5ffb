/*
 * Copies a graph search query model. Both copy methods build a GraphSearchQueryModelCopier,
 * passing this only for a valid JNI model and null otherwise, and call prepare(). They then hand
 * the copier to GraphQLModelHelper with the fixed name "GraphSearchQuery" and the tag from
 * @ModelIdentity. Only the tree or non-tree helper differs between them.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphSearchQueryModelCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 89207850)
public final class GraphQLGraphSearchQuery extends BaseModelWithTree implements GraphQLModel {
    /**
     * Forwards typeTag and the nullable fieldKeys to BaseModelWithTree unchanged.
     */
    @DoNotStrip
    public GraphQLGraphSearchQuery(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLGraphSearchQuery graphQLGraphSearchQuery;
        // An invalid JNI model is replaced by null as the copier's source.
        if (isValidGraphServicesJNIModel()) {
            graphQLGraphSearchQuery = this;
        } else {
            graphQLGraphSearchQuery = null;
        }
        GraphSearchQueryModelCopier graphSearchQueryModelCopier = new GraphSearchQueryModelCopier(graphQLGraphSearchQuery);
        graphSearchQueryModelCopier.prepare();
        // The name and tag must match getTypeName and @ModelIdentity; they are repeated here as
        // separate literals.
        return GraphQLModelHelper.copyWithTreeOf(graphSearchQueryModelCopier, GraphQLGraphSearchQuery.class, "GraphSearchQuery", 89207850);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLGraphSearchQuery graphQLGraphSearchQuery;
        if (isValidGraphServicesJNIModel()) {
            graphQLGraphSearchQuery = this;
        } else {
            graphQLGraphSearchQuery = null;
        }
        GraphSearchQueryModelCopier graphSearchQueryModelCopier = new GraphSearchQueryModelCopier(graphQLGraphSearchQuery);
        // Prepared before the non-tree helper is called, in the same order as in copyWithTree.
        graphSearchQueryModelCopier.prepare();
        return GraphQLModelHelper.copyWithoutTreeOf(graphSearchQueryModelCopier, GraphQLGraphSearchQuery.class, "GraphSearchQuery", 89207850);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GraphSearchQuery";
    }
}
