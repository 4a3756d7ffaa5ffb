/*
 * Converts a place-picker search-results connection into a tree model or a flat model. Each
 * conversion wraps the connection in a builder, calls populate() on it, and then hands it to
 * GraphQLModelHelper with this class, the literal type name and the tag from @ModelIdentity. Both
 * methods run the same three steps and differ only in buildTreeModel versus buildFlatModel.
 */
package com.facebook.graphql.model;

import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.RexPlacePickerSearchResultsConnectionWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -282778253)
public final class GraphQLRexPlacePickerSearchResultsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLRexPlacePickerSearchResultsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "RexPlacePickerSearchResultsConnection";
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // When isValidGraphServicesJNIModel() is false, the wrapper is constructed from null
        // instead of this connection.
        GraphQLRexPlacePickerSearchResultsConnection connection = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new RexPlacePickerSearchResultsConnectionWrapper(connection);
        // The builder is populated before any build call reads it.
        builder.populate();
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLRexPlacePickerSearchResultsConnection.class, "RexPlacePickerSearchResultsConnection", -282778253);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLRexPlacePickerSearchResultsConnection connection = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new RexPlacePickerSearchResultsConnectionWrapper(connection);
        // Same sequence as toTreeModel, ending in the flat build.
        builder.populate();
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLRexPlacePickerSearchResultsConnection.class, "RexPlacePickerSearchResultsConnection", -282778253);
    }
}
