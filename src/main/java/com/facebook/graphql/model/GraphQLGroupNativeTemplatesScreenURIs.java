/*
 * Converts this model to a tree-backed or flat model without copying any fields. The builder is
 * created, finishFields is called, and the builder is handed to GraphQLModelHelper with the name
 * "GroupNativeTemplatesScreenURIs" and tag -2033163337, which match getTypeName and the
 * ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupNativeTemplatesScreenURIsBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.redex.annotations.ModelIdentity;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2033163337)
public final class GraphQLGroupNativeTemplatesScreenURIs extends BaseModelWithTree implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        // The builder gets this model only when isValidGraphServicesJNIModel() is true, and null
        // otherwise.
        final GraphQLModelHelper builder = new GroupNativeTemplatesScreenURIsBuilder(isValidGraphServicesJNIModel() ? this : null);
        // finishFields is called before the build; any field added later goes above it.
        builder.finishFields();
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLGroupNativeTemplatesScreenURIs.class, "GroupNativeTemplatesScreenURIs", -2033163337);
    }

    @Override
    public final BaseModelWithTree toTreeModelFallback() {
        // Same steps as toTreeModel; only the build call differs.
        final GraphQLModelHelper builder = new GroupNativeTemplatesScreenURIsBuilder(isValidGraphServicesJNIModel() ? this : null);
        builder.finishFields();
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLGroupNativeTemplatesScreenURIs.class, "GroupNativeTemplatesScreenURIs", -2033163337);
    }

    @Override
    @javax.annotation.Nullable
    @com.facebook.redex.annotations.ImmutableGetter
    public final String getTypeName() {
        return "GroupNativeTemplatesScreenURIs";
    }

    /**
     * Passes the int and the nullable int array unchanged to the superclass.
     */
    @com.facebook.proguard.annotations.DoNotStrip
    public GraphQLGroupNativeTemplatesScreenURIs(final int i, @javax.annotation.Nullable final int[] array) {
        super(i, array);
    }
}
