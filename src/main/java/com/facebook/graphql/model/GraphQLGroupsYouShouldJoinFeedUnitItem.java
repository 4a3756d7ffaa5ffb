/*
 * Models an item with int-array data and an on-demand ModelTree. It implements HasModelTree and
 * TypedModel but not FeedUnitModel. The tree and flat conversions both take their builder from
 * GroupsYouShouldJoinFeedUnitItemBuilder.fromModel(this) and build with a literal name and fixed
 * tag. They then set the result's tree field from the builder. Neither conversion touches this
 * object's tree directly, so the tree the copy ends up with is the one fromModel put on the
 * builder.
 */
package com.facebook.graphql.model;

import X.GroupsYouShouldJoinFeedUnitItemBuilder;
import X.HasModelTree;
import X.ModelTree;
import X.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -666590892)
public final class GraphQLGroupsYouShouldJoinFeedUnitItem extends BaseModelWithTree implements HasModelTree, TypedModel {
    /**
     * Public and nullable so conversions can assign it straight onto the built item.
     */
    @Nullable
    public ModelTree tree = null;

    @DoNotStrip
    public GraphQLGroupsYouShouldJoinFeedUnitItem(int modelType, @Nullable int[] modelData) {
        super(modelType, modelData);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // All copying from this item into the builder happens inside fromModel.
        GroupsYouShouldJoinFeedUnitItemBuilder builder = GroupsYouShouldJoinFeedUnitItemBuilder.fromModel(this);
        GraphQLGroupsYouShouldJoinFeedUnitItem graphQLGroupsYouShouldJoinFeedUnitItem = (GraphQLGroupsYouShouldJoinFeedUnitItem) builder.buildTree(GraphQLGroupsYouShouldJoinFeedUnitItem.class, "GroupsYouShouldJoinFeedUnitItem", -666590892);
        // Without this step the copy would not hold the builder's tree, and its getTree would
        // return whatever the build left in the field, or an empty one if that was null.
        graphQLGroupsYouShouldJoinFeedUnitItem.tree = builder.tree;
        return graphQLGroupsYouShouldJoinFeedUnitItem;
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GroupsYouShouldJoinFeedUnitItemBuilder builder = GroupsYouShouldJoinFeedUnitItemBuilder.fromModel(this);
        // The flat conversion differs from the tree one only in calling buildFlat.
        GraphQLGroupsYouShouldJoinFeedUnitItem graphQLGroupsYouShouldJoinFeedUnitItem = (GraphQLGroupsYouShouldJoinFeedUnitItem) builder.buildFlat(GraphQLGroupsYouShouldJoinFeedUnitItem.class, "GroupsYouShouldJoinFeedUnitItem", -666590892);
        graphQLGroupsYouShouldJoinFeedUnitItem.tree = builder.tree;
        return graphQLGroupsYouShouldJoinFeedUnitItem;
    }

    @Override
    public final ModelTree getTree() {
        // The first call creates and stores an empty tree, and the same instance is returned on
        // every later call.
        if (this.tree == null) {
            this.tree = ModelTree.create();
        }
        return this.tree;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Kept equal to the name used when building.
        return "GroupsYouShouldJoinFeedUnitItem";
    }
}
