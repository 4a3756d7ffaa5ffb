/*
 * Converts this model to a tree-backed or flat model. The builder comes from
 * GroupMembershipHelper.create(this), and the name "GroupMembership" and tag -1763916367 match
 * getTypeName and the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupMembershipHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.redex.annotations.ModelIdentity;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1763916367)
public final class GraphQLGroupMembership extends BaseModelWithTree implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        // The helper result goes directly to buildTreeModel, with no fields added here.
        return GraphQLModelHelper.buildTreeModel(GroupMembershipHelper.create(this), GraphQLGroupMembership.class, "GroupMembership", -1763916367);
    }

    @Override
    public final BaseModelWithTree toTreeModelFallback() {
        // Same as toTreeModel but flat; change both together.
        return GraphQLModelHelper.buildFlatModel(GroupMembershipHelper.create(this), GraphQLGroupMembership.class, "GroupMembership", -1763916367);
    }

    @Override
    @javax.annotation.Nullable
    @com.facebook.redex.annotations.ImmutableGetter
    public final String getTypeName() {
        // Must equal the literal used in the build calls.
        return "GroupMembership";
    }

    @com.facebook.proguard.annotations.DoNotStrip
    public GraphQLGroupMembership(final int i, @javax.annotation.Nullable final int[] array) {
        super(i, array);
    }
}
