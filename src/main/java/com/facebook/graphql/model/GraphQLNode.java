/*
 * Model for the Node GraphQL type, whose concrete type name comes from data rather than a
 * constant. getTypeName asks the base class when the model is validly backed, and otherwise uses
 * ModelTypeNameResolver. Both conversions make a builder with NodeBuilder.fromModel(this), read
 * the type name from that builder, assert that it is non-null, and build the tree under it with
 * the fixed tag.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.NodeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1815767364)
public final class GraphQLNode extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the identity and the nullable raw field type array unchanged to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLNode(int modelIdentity, @Nullable int[] fieldRawTypes) {
        super(modelIdentity, fieldRawTypes);
    }
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // A valid backed model answers from its own stored name.
        if(isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        // Otherwise the resolver works out the name from this object.
        return ModelTypeNameResolver.resolveName(this);
    }
    @Override
    public final BaseModelWithTree toImmutableTree() {
        final NodeBuilder b = NodeBuilder.fromModel(this);
        // The name is taken from the builder rather than from getTypeName, after fromModel has
        // filled it.
        final String typeName = GraphQLModelHelper.resolveTypeName(b);
        // A null name is caught here before the tree is built under it.
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildImmutableTree(b, GraphQLNode.class, typeName, 1815767364);
    }
    @Override
    public final BaseModelWithTree toMutableTree() {
        // These are the same steps as toImmutableTree, with only the final helper call differing.
        final NodeBuilder b = NodeBuilder.fromModel(this);
        final String typeName = GraphQLModelHelper.resolveTypeName(b);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildMutableTree(b, GraphQLNode.class, typeName, 1815767364);
    }
}
