/*
 * Wraps int-array model data and converts it to tree or flat form. Each conversion seeds a builder
 * with this object if it is a valid JNI model, and with null otherwise. It then gets a type name
 * from GraphQLModelBuilder.typeNameFor using the builder and this model, and checks that name.
 * Finally it passes the builder, name and fixed tag to the matching build call. getTypeName also
 * splits on the validity test.
 */
package com.facebook.graphql.model;

import X.GraphQLModelBuilder;
import X.HasSwipableMediaBuilder;
import X.ModelAssertions;
import X.ModelTypeNames;
import X.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -316893303)
public final class GraphQLHasSwipableMedia extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLHasSwipableMedia(int modelType, @Nullable int[] modelData) {
        super(modelType, modelData);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // When the model is not valid the builder starts from null, and the type name is still
        // looked up using this object.
        HasSwipableMediaBuilder builder = new HasSwipableMediaBuilder(isValidGraphServicesJNIModel() ? this : null);
        String typeName = GraphQLModelBuilder.typeNameFor(builder, this);
        // The name is checked before it is used to build the copy.
        ModelAssertions.checkTypeName(typeName);
        return GraphQLModelBuilder.buildTreeModel(builder, GraphQLHasSwipableMedia.class, typeName, -316893303);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        HasSwipableMediaBuilder builder = new HasSwipableMediaBuilder(isValidGraphServicesJNIModel() ? this : null);
        String typeName = GraphQLModelBuilder.typeNameFor(builder, this);
        ModelAssertions.checkTypeName(typeName);
        return GraphQLModelBuilder.buildFlatModel(builder, GraphQLHasSwipableMedia.class, typeName, -316893303);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A valid model returns the name stored in the base class; an invalid one gets a name
        // resolved by ModelTypeNames, which may be null.
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNames.resolveTypeName(this);
    }
}
