/*
 * Converts this model to a tree-backed or flat model. No fields are copied: the builder is
 * created, finishFields is called, and the builder is passed to GraphQLModelHelper with the name
 * "GroupJoinActionLink" and tag 1484111194, which match getTypeName and the ModelIdentity
 * annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupJoinActionLinkBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.redex.annotations.ModelIdentity;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1484111194)
public final class GraphQLGroupJoinActionLink extends BaseModelWithTree implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        // The builder gets this model only if isValidGraphServicesJNIModel() is true; otherwise it
        // gets null.
        final GraphQLModelHelper builder = new GroupJoinActionLinkBuilder(isValidGraphServicesJNIModel() ? this : null);
        // finishFields is called before the build; any field added later belongs above this call.
        builder.finishFields();
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLGroupJoinActionLink.class, "GroupJoinActionLink", 1484111194);
    }

    @Override
    public final BaseModelWithTree toTreeModelFallback() {
        // Same steps as toTreeModel, ending in buildFlatModel instead.
        final GraphQLModelHelper builder = new GroupJoinActionLinkBuilder(isValidGraphServicesJNIModel() ? this : null);
        builder.finishFields();
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLGroupJoinActionLink.class, "GroupJoinActionLink", 1484111194);
    }

    @Override
    @javax.annotation.Nullable
    @com.facebook.redex.annotations.ImmutableGetter
    public final String getTypeName() {
        return "GroupJoinActionLink";
    }

    /**
     * Passes the int and the nullable int array unchanged to the superclass.
     */
    @com.facebook.proguard.annotations.DoNotStrip
    public GraphQLGroupJoinActionLink(final int i, @javax.annotation.Nullable final int[] array) {
        super(i, array);
    }
}
