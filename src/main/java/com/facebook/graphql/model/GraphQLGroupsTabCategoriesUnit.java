/*
 * Models a feed unit that carries a lazily created ModelTree alongside its int-array data. The
 * tree and flat conversions run the same steps in the same order. They seed a builder with this
 * object when it is a valid JNI model, copy the common fields, and give the builder a copy of this
 * unit's tree. They then prepare and build with a literal name and fixed tag, and finally attach
 * the builder's tree to the new object. Since getTree creates the tree on first use, the copy step
 * never receives null from it.
 */
package com.facebook.graphql.model;

import X.FeedUnitModel;
import X.GraphQLModelBuilder;
import X.GroupsTabCategoriesUnitBuilder;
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
@ModelIdentity(typeTag = 383255773)
public final class GraphQLGroupsTabCategoriesUnit extends BaseModelWithTree implements HasModelTree, FeedUnitModel, TypedModel {
    /**
     * Stays null until getTree or a conversion assigns it; it is public so a conversion can set it
     * directly on the object it has just built.
     */
    @Nullable
    public ModelTree tree = null;

    @DoNotStrip
    public GraphQLGroupsTabCategoriesUnit(int modelType, @Nullable int[] modelData) {
        super(modelType, modelData);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GroupsTabCategoriesUnitBuilder builder = new GroupsTabCategoriesUnitBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelBuilder.copyCommonFields(builder, this);
        // Going through getTree instead of reading the field means an unset tree is turned into an
        // empty one before it is copied.
        builder.tree = GraphQLModelBuilder.copyTree(getTree());
        builder.prepareBuild();
        // The cast holds because the class object passed in is this class.
        GraphQLGroupsTabCategoriesUnit graphQLGroupsTabCategoriesUnit = (GraphQLGroupsTabCategoriesUnit) builder.buildTree(GraphQLGroupsTabCategoriesUnit.class, "GroupsTabCategoriesUnit", 383255773);
        // Carries the copied tree over to the result; without this, the result's getTree would
        // give back whatever the build left in the field, or a fresh empty tree if that was null.
        graphQLGroupsTabCategoriesUnit.tree = builder.tree;
        return graphQLGroupsTabCategoriesUnit;
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GroupsTabCategoriesUnitBuilder builder = new GroupsTabCategoriesUnitBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelBuilder.copyCommonFields(builder, this);
        builder.tree = GraphQLModelBuilder.copyTree(getTree());
        builder.prepareBuild();
        GraphQLGroupsTabCategoriesUnit graphQLGroupsTabCategoriesUnit = (GraphQLGroupsTabCategoriesUnit) builder.buildFlat(GraphQLGroupsTabCategoriesUnit.class, "GroupsTabCategoriesUnit", 383255773);
        // The flat result gets the builder's tree the same way, so the tree and flat forms share
        // the same tree state.
        graphQLGroupsTabCategoriesUnit.tree = builder.tree;
        return graphQLGroupsTabCategoriesUnit;
    }

    @Override
    public final ModelTree getTree() {
        // The first call stores an empty tree and later calls return that same instance, so
        // callers can add to it without a null check.
        if (this.tree == null) {
            this.tree = ModelTree.create();
        }
        return this.tree;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Matches the literal name given to buildTree and buildFlat.
        return "GroupsTabCategoriesUnit";
    }
}
