/*
 * Converts a reshare-filter-metadata model into a tree model or a flat model. Each conversion
 * wraps the model in a builder, calls populate() on it, and passes it to GraphQLModelHelper
 * together with this class, the literal type name and the type tag from @ModelIdentity. The two
 * conversions differ only in their final build call.
 */
package com.facebook.graphql.model;

import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.ReshareFilterMetadataWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1170165677)
public final class GraphQLReshareFilterMetadata extends BaseModelWithTree implements GraphQLModel {
    /**
     * Hands the type tag and the optional field keys straight to BaseModelWithTree. This class
     * adds no fields of its own.
     */
    @DoNotStrip
    public GraphQLReshareFilterMetadata(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * Returns a constant, so the name never depends on the model's data.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ReshareFilterMetadata";
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // The wrapper receives this model only when isValidGraphServicesJNIModel() is true.
        // Otherwise it is constructed from null.
        GraphQLReshareFilterMetadata metadata = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new ReshareFilterMetadataWrapper(metadata);
        // populate() runs before the builder reaches buildTreeModel. toFlatModel keeps the same
        // order.
        builder.populate();
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLReshareFilterMetadata.class, "ReshareFilterMetadata", 1170165677);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLReshareFilterMetadata metadata = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new ReshareFilterMetadataWrapper(metadata);
        builder.populate();
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLReshareFilterMetadata.class, "ReshareFilterMetadata", 1170165677);
    }
}
