/*
 * Converts this model to a tree-backed or flat model. The builder comes from
 * GroupFeedSortingSwitcherHelper.create(this), and the type name and tag -1198592389 used here
 * match getTypeName and the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupFeedSortingSwitcherHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.redex.annotations.ModelIdentity;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1198592389)
public final class GraphQLGroupFeedSortingSwitcher extends BaseModelWithTree implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        // The builder from the helper goes straight into the build call, with no fields added
        // here.
        return GraphQLModelHelper.buildTreeModel(GroupFeedSortingSwitcherHelper.create(this), GraphQLGroupFeedSortingSwitcher.class, "GroupFeedSortingSwitcher", -1198592389);
    }

    @Override
    public final BaseModelWithTree toTreeModelFallback() {
        // Does the same as toTreeModel but ends in buildFlatModel, so both must be changed
        // together.
        return GraphQLModelHelper.buildFlatModel(GroupFeedSortingSwitcherHelper.create(this), GraphQLGroupFeedSortingSwitcher.class, "GroupFeedSortingSwitcher", -1198592389);
    }

    @Override
    @javax.annotation.Nullable
    @com.facebook.redex.annotations.ImmutableGetter
    public final String getTypeName() {
        // Must stay equal to the literal used in both build calls.
        return "GroupFeedSortingSwitcher";
    }

    @com.facebook.proguard.annotations.DoNotStrip
    public GraphQLGroupFeedSortingSwitcher(final int i, @javax.annotation.Nullable final int[] array) {
        super(i, array);
    }
}
