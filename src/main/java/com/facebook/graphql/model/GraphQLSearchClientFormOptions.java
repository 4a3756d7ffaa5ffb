/*
 * Converts search form options into a tree model or a flat model. The builder comes from
 * SearchClientFormOptionsWrapper.fromModel(this) and goes straight to GraphQLModelHelper with this
 * class, the literal type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.SearchClientFormOptionsWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 811173932)
public final class GraphQLSearchClientFormOptions extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSearchClientFormOptions(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SearchClientFormOptions";
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // No validity check or field copy happens here; this is passed to fromModel directly.
        return GraphQLModelHelper.buildTreeModel(SearchClientFormOptionsWrapper.fromModel(this), GraphQLSearchClientFormOptions.class, "SearchClientFormOptions", 811173932);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // Builds the flat form from its own fromModel call, mirroring toTreeModel.
        return GraphQLModelHelper.buildFlatModel(SearchClientFormOptionsWrapper.fromModel(this), GraphQLSearchClientFormOptions.class, "SearchClientFormOptions", 811173932);
    }
}
