/*
 * Models a feed unit with int-array data and a ModelTree created when first requested. Both
 * conversions get their builder from HoldoutAdFeedUnitBuilder.fromModel(this) and build with a
 * literal name and fixed tag. Each then copies the builder's tree onto the new object. These
 * methods never call getTree themselves, so the copy's tree is whatever fromModel put on the
 * builder.
 */
package com.facebook.graphql.model;

import X.FeedUnitModel;
import X.HasModelTree;
import X.HoldoutAdFeedUnitBuilder;
import X.ModelTree;
import X.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 409955583)
public final class GraphQLHoldoutAdFeedUnit extends BaseModelWithTree implements HasModelTree, FeedUnitModel, TypedModel {
    /**
     * Null until getTree creates it or a conversion sets it on a newly built unit.
     */
    @Nullable
    public ModelTree tree = null;

    @DoNotStrip
    public GraphQLHoldoutAdFeedUnit(int modelType, @Nullable int[] modelData) {
        super(modelType, modelData);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // Any copying of fields and tree from this unit into the builder is left to fromModel.
        HoldoutAdFeedUnitBuilder builder = HoldoutAdFeedUnitBuilder.fromModel(this);
        GraphQLHoldoutAdFeedUnit graphQLHoldoutAdFeedUnit = (GraphQLHoldoutAdFeedUnit) builder.buildTree(GraphQLHoldoutAdFeedUnit.class, "HoldoutAdFeedUnit", 409955583);
        // Assigning the builder's tree keeps it on the result; otherwise the result's getTree
        // would return whatever the build left in the field, or a fresh empty tree if that was
        // null.
        graphQLHoldoutAdFeedUnit.tree = builder.tree;
        return graphQLHoldoutAdFeedUnit;
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        HoldoutAdFeedUnitBuilder builder = HoldoutAdFeedUnitBuilder.fromModel(this);
        // The flat path matches the tree path except for calling buildFlat.
        GraphQLHoldoutAdFeedUnit graphQLHoldoutAdFeedUnit = (GraphQLHoldoutAdFeedUnit) builder.buildFlat(GraphQLHoldoutAdFeedUnit.class, "HoldoutAdFeedUnit", 409955583);
        graphQLHoldoutAdFeedUnit.tree = builder.tree;
        return graphQLHoldoutAdFeedUnit;
    }

    @Override
    public final ModelTree getTree() {
        // Creates the empty tree once and returns that same tree on every later call.
        if (this.tree == null) {
            this.tree = ModelTree.create();
        }
        return this.tree;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same literal as used in both build calls.
        return "HoldoutAdFeedUnit";
    }
}
