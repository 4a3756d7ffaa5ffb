/*
 * Makes tree and flat copies of one reactors-of-content edge. Each builder is made by
 * ReactorsOfContentEdgeBuilder.from(this) and passed to ModelBuilder with the name
 * "ReactorsOfContentEdge" and the tag -1877557294. GraphQLReactorsOfContentConnection passes that
 * same tag when it copies its edge list.
 */
package com.facebook.graphql.model;

import shared.ModelBuilder;
import shared.ReactorsOfContentEdgeBuilder;
import shared.TreeModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1877557294)
@GeneratedGraphQL
public final class GraphQLReactorsOfContentEdge extends BaseModelWithTree implements TreeModel {
    @DoNotStrip
    public GraphQLReactorsOfContentEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeCopy() {
        // No field is copied here explicitly; any field transfer is left to
        // ReactorsOfContentEdgeBuilder.from.
        return ModelBuilder.toTreeModel(ReactorsOfContentEdgeBuilder.from(this), GraphQLReactorsOfContentEdge.class, "ReactorsOfContentEdge", -1877557294);
    }

    @Override
    public final BaseModelWithTree toFlatCopy() {
        return ModelBuilder.toFlatModel(ReactorsOfContentEdgeBuilder.from(this), GraphQLReactorsOfContentEdge.class, "ReactorsOfContentEdge", -1877557294);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // Matches the name string that both copy methods pass to ModelBuilder.
        return "ReactorsOfContentEdge";
    }
}
