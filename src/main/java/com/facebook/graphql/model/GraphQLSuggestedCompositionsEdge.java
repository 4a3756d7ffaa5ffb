/*
 * Wraps a GraphQL SuggestedCompositionsEdge node as a BaseModelWithTree and turns it into
 * immutable or mutable copies. Both copy methods take the same path: create a
 * SuggestedCompositionsEdgeCopier, call prepare() on it, then pass it to GraphQLModelHelper with
 * this class, the type name and the same tag as the ModelIdentity annotation. Only the final build
 * call differs.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SuggestedCompositionsEdgeCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1025309292)
public final class GraphQLSuggestedCompositionsEdge extends BaseModelWithTree
        implements GraphQLModel {

    @DoNotStrip
    public GraphQLSuggestedCompositionsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        // When isValidGraphServicesJNIModel() returns false, the copier is built with null rather
        // than this, so it is never given a model that fails that check.
        GraphQLModelHelper copier = new SuggestedCompositionsEdgeCopier(!isValidGraphServicesJNIModel() ? null : this);
        copier.prepare();
        return GraphQLModelHelper.buildImmutable(copier, GraphQLSuggestedCompositionsEdge.class, "SuggestedCompositionsEdge", -1025309292);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        GraphQLModelHelper copier = new SuggestedCompositionsEdgeCopier(!isValidGraphServicesJNIModel() ? null : this);
        copier.prepare();
        return GraphQLModelHelper.buildMutable(copier, GraphQLSuggestedCompositionsEdge.class, "SuggestedCompositionsEdge", -1025309292);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SuggestedCompositionsEdge";
    }
}
