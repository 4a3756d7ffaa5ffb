/*
 * Models a feed unit with int-array data and a ModelTree that is made on demand. Unlike the units
 * that construct their builder directly, both conversions here get their builder from
 * GroupsYouShouldJoinFeedUnitBuilder.fromModel(this). They build with a literal name and fixed tag
 * and then copy the builder's tree onto the result. These methods do not call getTree or copy
 * common fields themselves, so whatever tree and fields the result holds come from what fromModel
 * placed on the builder.
 */
package com.facebook.graphql.model;

import X.FeedUnitModel;
import X.GroupsYouShouldJoinFeedUnitBuilder;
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
@ModelIdentity(typeTag = 909880288)
public final class GraphQLGroupsYouShouldJoinFeedUnit extends BaseModelWithTree implements HasModelTree, FeedUnitModel, TypedModel {
    /**
     * Null until getTree creates it or a conversion assigns it on a newly built unit.
     */
    @Nullable
    public ModelTree tree = null;

    @DoNotStrip
    public GraphQLGroupsYouShouldJoinFeedUnit(int modelType, @Nullable int[] modelData) {
        super(modelType, modelData);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // fromModel is the only source of the builder's contents here; no fields are copied in
        // this method.
        GroupsYouShouldJoinFeedUnitBuilder builder = GroupsYouShouldJoinFeedUnitBuilder.fromModel(this);
        GraphQLGroupsYouShouldJoinFeedUnit graphQLGroupsYouShouldJoinFeedUnit = (GraphQLGroupsYouShouldJoinFeedUnit) builder.buildTree(GraphQLGroupsYouShouldJoinFeedUnit.class, "GroupsYouShouldJoinFeedUnit", 909880288);
        // Attaches the builder's tree to the result; if it were skipped, the result's getTree
        // would return whatever the field held after the build, or a fresh empty tree if that was
        // null.
        graphQLGroupsYouShouldJoinFeedUnit.tree = builder.tree;
        return graphQLGroupsYouShouldJoinFeedUnit;
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GroupsYouShouldJoinFeedUnitBuilder builder = GroupsYouShouldJoinFeedUnitBuilder.fromModel(this);
        // The flat conversion uses the same builder source and the same literal name and tag as
        // the tree conversion.
        GraphQLGroupsYouShouldJoinFeedUnit graphQLGroupsYouShouldJoinFeedUnit = (GraphQLGroupsYouShouldJoinFeedUnit) builder.buildFlat(GraphQLGroupsYouShouldJoinFeedUnit.class, "GroupsYouShouldJoinFeedUnit", 909880288);
        graphQLGroupsYouShouldJoinFeedUnit.tree = builder.tree;
        return graphQLGroupsYouShouldJoinFeedUnit;
    }

    @Override
    public final ModelTree getTree() {
        // Lazy creation means an unset tree becomes an empty one the first time it is asked for,
        // and later calls return that same tree.
        if (this.tree == null) {
            this.tree = ModelTree.create();
        }
        return this.tree;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same literal as passed to buildTree and buildFlat.
        return "GroupsYouShouldJoinFeedUnit";
    }
}
