/*
 * Copies an InlineActivity model by wrapping it with InlineActivityWrapper.fromModel and passing
 * the wrapper to GraphQLModelHelper's tree or flat build. Its tag, 826394684, is the element tag
 * that GraphQLInlineActivitiesConnection uses when copying its list, so that list and this class
 * must agree.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.InlineActivityWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 826394684)
public final class GraphQLInlineActivity extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInlineActivity(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        return GraphQLModelHelper.buildWithTree(InlineActivityWrapper.fromModel(this), GraphQLInlineActivity.class, "InlineActivity", 826394684);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        return GraphQLModelHelper.buildWithoutTree(InlineActivityWrapper.fromModel(this), GraphQLInlineActivity.class, "InlineActivity", 826394684);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Matches the name passed to both builds.
        return "InlineActivity";
    }
}
