/*
 * Represents a user model whose type name is resolved at run time instead of being fixed. Both
 * conversions get a helper from DirectlyCallableUserGraphHelper.of(this), ask
 * GraphQLModelHelper.resolveTypeName for the name and assert that it is non-null. They then pass
 * that name, with the @ModelIdentity tag, to the immutable or mutable factory.
 */
package com.facebook.graphql.model;

import shared.DirectlyCallableUserGraphHelper;
import shared.GraphQLAssertions;
import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -685391969)
public final class GraphQLDirectlyCallableUser extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDirectlyCallableUser(int identity, @Nullable int[] treeIds) {
        super(identity, treeIds);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        DirectlyCallableUserGraphHelper helper = DirectlyCallableUserGraphHelper.of(this);
        String typeName = GraphQLModelHelper.resolveTypeName(helper);
        // The resolved name is checked here before it reaches the factory, because this class has
        // no constant name to fall back on.
        GraphQLAssertions.assertNonNull(typeName);
        return GraphQLModelHelper.createImmutable(helper, GraphQLDirectlyCallableUser.class, typeName, -685391969);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        DirectlyCallableUserGraphHelper helper = DirectlyCallableUserGraphHelper.of(this);
        String typeName = GraphQLModelHelper.resolveTypeName(helper);
        GraphQLAssertions.assertNonNull(typeName);
        return GraphQLModelHelper.createMutable(helper, GraphQLDirectlyCallableUser.class, typeName, -685391969);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returns the tree-backed name from the superclass when isValidGraphServicesJNIModel()
        // holds and the ModelTypeNameResolver result otherwise. The result can therefore differ
        // between instances and may be null.
        return this.isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolve(this);
    }
}
