/*
 * Models a feed unit that holds int-array data plus a ModelTree created on demand. Both
 * conversions build a copy with the same steps. They seed a builder with this object if it is a
 * valid JNI model, otherwise with null, and copy the common fields. They copy the tree obtained
 * from getTree and prepare the builder. They then build with a literal name and fixed tag and set
 * the result's tree field from the builder. The two conversions differ only in calling buildTree
 * or buildFlat.
 */
package com.facebook.graphql.model;

import X.FeedUnitModel;
import X.GraphQLModelBuilder;
import X.GroupsUserInvitationUnitBuilder;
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
@ModelIdentity(typeTag = -1298696133)
public final class GraphQLGroupsUserInvitationUnit extends BaseModelWithTree implements HasModelTree, FeedUnitModel, TypedModel {
    /**
     * Null until first needed; public so that the conversions can write it on the freshly built
     * object.
     */
    @Nullable
    public ModelTree tree = null;

    @DoNotStrip
    public GraphQLGroupsUserInvitationUnit(int modelType, @Nullable int[] modelData) {
        super(modelType, modelData);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GroupsUserInvitationUnitBuilder builder = new GroupsUserInvitationUnitBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelBuilder.copyCommonFields(builder, this);
        // getTree supplies an empty tree when none exists yet, so copyTree receives the current
        // tree or a new one.
        builder.tree = GraphQLModelBuilder.copyTree(getTree());
        // The builder is prepared only after the common fields and the tree are on it.
        builder.prepareBuild();
        GraphQLGroupsUserInvitationUnit graphQLGroupsUserInvitationUnit = (GraphQLGroupsUserInvitationUnit) builder.buildTree(GraphQLGroupsUserInvitationUnit.class, "GroupsUserInvitationUnit", -1298696133);
        // Without this assignment the returned unit would not hold the copied tree, and its
        // getTree would fall back to whatever the field holds, or a new empty tree.
        graphQLGroupsUserInvitationUnit.tree = builder.tree;
        return graphQLGroupsUserInvitationUnit;
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GroupsUserInvitationUnitBuilder builder = new GroupsUserInvitationUnitBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelBuilder.copyCommonFields(builder, this);
        builder.tree = GraphQLModelBuilder.copyTree(getTree());
        builder.prepareBuild();
        GraphQLGroupsUserInvitationUnit graphQLGroupsUserInvitationUnit = (GraphQLGroupsUserInvitationUnit) builder.buildFlat(GraphQLGroupsUserInvitationUnit.class, "GroupsUserInvitationUnit", -1298696133);
        // The flat copy receives the builder's tree in the same way as the tree copy.
        graphQLGroupsUserInvitationUnit.tree = builder.tree;
        return graphQLGroupsUserInvitationUnit;
    }

    @Override
    public final ModelTree getTree() {
        // Lazy creation: the first call stores an empty tree, and every later call returns that
        // same stored tree.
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
        return "GroupsUserInvitationUnit";
    }
}
