/*
 * Model for the NeoApprovedUserConnectable GraphQL type, whose concrete type name is not fixed and
 * is worked out at run time. getTypeName reads the name from the backing data when the model is
 * valid. Otherwise it asks ModelTypeNameResolver for the name. Both conversions copy the type name
 * into a builder and finish it. They then read the name back from the builder, assert that it is
 * non-null, and build the tree under that name with the fixed tag.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.NeoApprovedUserConnectableBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2120312191)
public final class GraphQLNeoApprovedUserConnectable extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLNeoApprovedUserConnectable(int modelIdentity, @Nullable int[] fieldRawTypes) {
        super(modelIdentity, fieldRawTypes);
    }
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // A valid backed model already stores its type name, so the base class answers directly.
        if(isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        // Without valid backing data, the name is resolved from this object instead.
        return ModelTypeNameResolver.resolveName(this);
    }
    @Override
    public final BaseModelWithTree toImmutableTree() {
        final GraphQLNeoApprovedUserConnectable model = isValidGraphServicesJNIModel()? this: null;
        final GraphQLModelHelper b = new NeoApprovedUserConnectableBuilder(model);

        // copyTypeName must run before finishBuild and resolveTypeName, because the resolved name
        // is read from the builder.
        GraphQLModelHelper.copyTypeName(b, this);
        b.finishBuild();
        final String typeName = GraphQLModelHelper.resolveTypeName(b);
        // The assertion checks that the name is non-null before it becomes the tree's type name.
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildImmutableTree(b, GraphQLNeoApprovedUserConnectable.class, typeName, -2120312191);
    }
    @Override
    public final BaseModelWithTree toMutableTree() {
        final GraphQLNeoApprovedUserConnectable model = isValidGraphServicesJNIModel()? this: null;
        final GraphQLModelHelper b = new NeoApprovedUserConnectableBuilder(model);

        // These are the same order of steps as toImmutableTree: copy, finish, resolve, assert,
        // then build mutable.
        GraphQLModelHelper.copyTypeName(b, this);
        b.finishBuild();
        final String typeName = GraphQLModelHelper.resolveTypeName(b);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildMutableTree(b, GraphQLNeoApprovedUserConnectable.class, typeName, -2120312191);
    }
}
