/*
 * Rebuilds a SubstoriesConnection model as a tree. Both build methods hand
 * SubstoriesConnectionHelper.create(this) to GraphQLModelHelper. buildModelTree calls createTree
 * and buildFlatModelTree calls createFlatTree, each with the name "SubstoriesConnection" and the
 * tag 1760303708 from the annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SubstoriesConnectionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1760303708)
@GeneratedGraphQL
public final class GraphQLSubstoriesConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSubstoriesConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        return GraphQLModelHelper.createTree(SubstoriesConnectionHelper.create(this), GraphQLSubstoriesConnection.class, "SubstoriesConnection", 1760303708);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        return GraphQLModelHelper.createFlatTree(SubstoriesConnectionHelper.create(this), GraphQLSubstoriesConnection.class, "SubstoriesConnection", 1760303708);
    }

    /**
     * Returns the same name that both build methods pass, so this class never returns null here.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SubstoriesConnection";
    }
}
