/*
 * Makes tree and flat copies of a reactors-of-content connection. Each copy fills a
 * ReactorsOfContentConnectionBuilder with one int field and then a list of
 * GraphQLReactorsOfContentEdge models. It then hands the builder to ModelBuilder with the fixed
 * name "ReactorsOfContentConnection" and the tag -888318119, which matches @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.ModelBuilder;
import shared.ReactorsOfContentConnectionBuilder;
import shared.TreeModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -888318119)
@GeneratedGraphQL
public final class GraphQLReactorsOfContentConnection extends BaseModelWithTree implements TreeModel {
    @DoNotStrip
    public GraphQLReactorsOfContentConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeCopy() {
        // The builder gets this instance as its source only for a valid JNI model, and gets null
        // otherwise.
        ReactorsOfContentConnectionBuilder builder = new ReactorsOfContentConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        ModelBuilder.copyIntField(builder, this, 94851343);
        // The last argument, -1877557294, is the type tag declared on
        // GraphQLReactorsOfContentEdge, the element class passed just before it.
        ModelBuilder.copyModelListField(builder, this, GraphQLReactorsOfContentEdge.class, 96356950, -1877557294);
        return ModelBuilder.toTreeModel(builder, GraphQLReactorsOfContentConnection.class, "ReactorsOfContentConnection", -888318119);
    }

    @Override
    public final BaseModelWithTree toFlatCopy() {
        // Copies the same two fields in the same order as toTreeCopy; only the final build call
        // differs.
        ReactorsOfContentConnectionBuilder builder = new ReactorsOfContentConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        ModelBuilder.copyIntField(builder, this, 94851343);
        ModelBuilder.copyModelListField(builder, this, GraphQLReactorsOfContentEdge.class, 96356950, -1877557294);
        return ModelBuilder.toFlatModel(builder, GraphQLReactorsOfContentConnection.class, "ReactorsOfContentConnection", -888318119);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ReactorsOfContentConnection";
    }
}
