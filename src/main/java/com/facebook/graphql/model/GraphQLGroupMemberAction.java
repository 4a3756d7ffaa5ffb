/*
 * Converts this model to a tree-backed or flat model. The type name is not fixed: it is read with
 * readTypeNameFrom(builder, this) and asserted non-null before the build. getTypeName chooses its
 * source at run time: the superclass value for models that pass isValidGraphServicesJNIModel(),
 * and ModelTypeNameResolver for all others. Tag -820853592 matches the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.ModelTypeNameResolver;
import X.GraphQLModelHelper;
import X.GroupMemberActionBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.redex.annotations.ModelIdentity;

@GeneratedGraphQL
@ModelIdentity(typeTag = -820853592)
public final class GraphQLGroupMemberAction extends BaseModelWithTree implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        // The builder gets this model only when the JNI check passes; otherwise it gets null.
        final GroupMemberActionBuilder builder = new GroupMemberActionBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The name is read from the builder and this model together, and can differ between
        // instances.
        final String typeNameFrom = GraphQLModelHelper.readTypeNameFrom(builder, this);
        // The assertion runs before the name reaches the build call.
        GraphQLAssertions.assertNotNull(typeNameFrom);
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLGroupMemberAction.class, typeNameFrom, -820853592);
    }

    @Override
    public final BaseModelWithTree toTreeModelFallback() {
        final GroupMemberActionBuilder builder = new GroupMemberActionBuilder(isValidGraphServicesJNIModel() ? this : null);
        final String typeNameFrom = GraphQLModelHelper.readTypeNameFrom(builder, this);
        GraphQLAssertions.assertNotNull(typeNameFrom);
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLGroupMemberAction.class, typeNameFrom, -820853592);
    }

    @Override
    @javax.annotation.Nullable
    @com.facebook.redex.annotations.ImmutableGetter
    public final String getTypeName() {
        // Models that pass the JNI check use the superclass name.
        if (this.isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        // All other models get their name from ModelTypeNameResolver.
        return ModelTypeNameResolver.resolveTypeName(this);
    }

    @com.facebook.proguard.annotations.DoNotStrip
    public GraphQLGroupMemberAction(final int i, @javax.annotation.Nullable final int[] array) {
        super(i, array);
    }
}
