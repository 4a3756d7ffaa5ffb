/*
 * Makes tree and flat copies of a rectangle model. Each copy builds a RectangleBuilder, calls
 * copyFields on it, and builds with the name "Rectangle" and the tag -829255280 taken from
 * @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.ModelBuilder;
import shared.RectangleBuilder;
import shared.TreeModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -829255280)
@GeneratedGraphQL
public final class GraphQLRectangle extends BaseModelWithTree implements TreeModel {
    @DoNotStrip
    public GraphQLRectangle(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeCopy() {
        // The builder is held as the ModelBuilder base type, because the fields are copied through
        // the instance method copyFields rather than through static per-field helpers.
        ModelBuilder builder = new RectangleBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Must run before toTreeModel so the builder holds the fields when the copy is built.
        builder.copyFields();
        return ModelBuilder.toTreeModel(builder, GraphQLRectangle.class, "Rectangle", -829255280);
    }

    @Override
    public final BaseModelWithTree toFlatCopy() {
        // Mirrors toTreeCopy step for step, ending in toFlatModel instead.
        ModelBuilder builder = new RectangleBuilder(isValidGraphServicesJNIModel() ? this : null);
        builder.copyFields();
        return ModelBuilder.toFlatModel(builder, GraphQLRectangle.class, "Rectangle", -829255280);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "Rectangle";
    }
}
