/*
 * Model for the ObjectWithAsset3D GraphQL type, whose type name is resolved at run time.
 * getTypeName reads the stored name when the model is validly backed, and otherwise falls back to
 * ModelTypeNameResolver. Both conversions create an ObjectWithAsset3DBuilder from this instance,
 * take the type name from that builder, assert that it is non-null, and pass it with the fixed tag
 * to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.ObjectWithAsset3DBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1514536544)
public final class GraphQLObjectWithAsset3D extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the identity and the nullable raw field type array unchanged to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLObjectWithAsset3D(int modelIdentity, @Nullable int[] fieldRawTypes) {
        super(modelIdentity, fieldRawTypes);
    }
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // Valid backing data already holds the name, so the base class returns it.
        if(isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        // Without valid backing data, the resolver derives the name from this object.
        return ModelTypeNameResolver.resolveName(this);
    }
    @Override
    public final BaseModelWithTree toImmutableTree() {
        final ObjectWithAsset3DBuilder b = ObjectWithAsset3DBuilder.fromModel(this);
        // The builder must be filled by fromModel before its type name can be resolved.
        final String typeName = GraphQLModelHelper.resolveTypeName(b);
        // The assertion checks for a non-null name before it is used as the tree's type name.
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildImmutableTree(b, GraphQLObjectWithAsset3D.class, typeName, 1514536544);
    }
    @Override
    public final BaseModelWithTree toMutableTree() {
        // These are the same steps as toImmutableTree, and only the final build call differs.
        final ObjectWithAsset3DBuilder b = ObjectWithAsset3DBuilder.fromModel(this);
        final String typeName = GraphQLModelHelper.resolveTypeName(b);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildMutableTree(b, GraphQLObjectWithAsset3D.class, typeName, 1514536544);
    }
}
