/*
 * Models the MusicVideoMetadata GraphQL type and flattens it with MusicVideoMetadataBuilder.
 * Instead of calling prepare, each flat-model method copies two fields onto the builder itself,
 * one through addScalarField and one through addField, each keyed by a numeric field id.
 * GraphQLModelHelper then builds the result. getFlatModel and getFlatModelCopy repeat the same
 * steps and differ only in asking for an immutable or a mutable model.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.MusicVideoMetadataBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 2026062967)
@GeneratedGraphQL
public final class GraphQLMusicVideoMetadata extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLMusicVideoMetadata(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // The builder is seeded with null rather than this when the model fails
        // isValidGraphServicesJNIModel, yet the two field copies below still read from this.
        GraphQLMusicVideoMetadata source = !isValidGraphServicesJNIModel() ? null : this;
        MusicVideoMetadataBuilder builder = new MusicVideoMetadataBuilder(source);
        GraphQLModelHelper.addScalarField(builder, this, -2088817530);
        GraphQLModelHelper.addField(builder, this, -1698851154);
        return GraphQLModelHelper.getImmutableFlatModel(builder, GraphQLMusicVideoMetadata.class, "MusicVideoMetadata", 2026062967);
    }

    @Override
    public final BaseModelWithTree getFlatModelCopy() {
        GraphQLMusicVideoMetadata source = !isValidGraphServicesJNIModel() ? null : this;
        MusicVideoMetadataBuilder builder = new MusicVideoMetadataBuilder(source);
        GraphQLModelHelper.addScalarField(builder, this, -2088817530);
        GraphQLModelHelper.addField(builder, this, -1698851154);
        return GraphQLModelHelper.getMutableFlatModel(builder, GraphQLMusicVideoMetadata.class, "MusicVideoMetadata", 2026062967);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "MusicVideoMetadata";
    }
}
