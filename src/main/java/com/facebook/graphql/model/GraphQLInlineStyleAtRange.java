/*
 * Copies an InlineStyleAtRange model. Each copy method wraps this model with
 * InlineStyleAtRangeWrapper.fromModel and gives the wrapper to GraphQLModelHelper, which builds
 * either a tree-backed or a flat copy under the name "InlineStyleAtRange" and the tag from
 * @ModelIdentity. There is no validity check or field copy in this class.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.InlineStyleAtRangeWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1165848237)
public final class GraphQLInlineStyleAtRange extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInlineStyleAtRange(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        return GraphQLModelHelper.buildWithTree(InlineStyleAtRangeWrapper.fromModel(this), GraphQLInlineStyleAtRange.class, "InlineStyleAtRange", -1165848237);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        // Same wrapper and arguments as copyWithTree; only the build method differs.
        return GraphQLModelHelper.buildWithoutTree(InlineStyleAtRangeWrapper.fromModel(this), GraphQLInlineStyleAtRange.class, "InlineStyleAtRange", -1165848237);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InlineStyleAtRange";
    }
}
