/*
 * Converts search date options into a tree model or a flat model. Each conversion wraps this
 * model, or null when it is not a valid JNI model, in a builder. It then copies two fields into
 * the builder, one through copyObjectField and one through copyField, and builds with this class,
 * the literal type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.SearchClientDateOptionsWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -913899394)
public final class GraphQLSearchClientDateOptions extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSearchClientDateOptions(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SearchClientDateOptions";
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // The wrapper gets this instance only if isValidGraphServicesJNIModel() is true. Otherwise
        // it gets null.
        GraphQLSearchClientDateOptions options = isValidGraphServicesJNIModel() ? this : null;
        SearchClientDateOptionsWrapper builder = new SearchClientDateOptionsWrapper(options);
        // The first key is copied as an object field and the second with plain copyField. Both
        // read from this even when the wrapper got null.
        GraphQLModelHelper.copyObjectField(builder, this, 1622820048);
        GraphQLModelHelper.copyField(builder, this, -1049096663);
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLSearchClientDateOptions.class, "SearchClientDateOptions", -913899394);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLSearchClientDateOptions options = isValidGraphServicesJNIModel() ? this : null;
        SearchClientDateOptionsWrapper builder = new SearchClientDateOptionsWrapper(options);
        // Copies the same two keys, in the same order, as toTreeModel, so a new field must be
        // added to both methods.
        GraphQLModelHelper.copyObjectField(builder, this, 1622820048);
        GraphQLModelHelper.copyField(builder, this, -1049096663);
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLSearchClientDateOptions.class, "SearchClientDateOptions", -913899394);
    }
}
