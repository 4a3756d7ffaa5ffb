/*
 * Models the MusicArtist GraphQL type and turns it into a flat model with MusicArtistBuilder. On
 * each call a new builder is made from this object or from null, and prepare is run on it.
 * GraphQLModelHelper then builds the result under MusicArtist and tag -1895838732: getFlatModel
 * asks for an immutable result and getFlatModelCopy for a mutable one.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.MusicArtistBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1895838732)
@GeneratedGraphQL
public final class GraphQLMusicArtist extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLMusicArtist(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // The builder source falls back to null when isValidGraphServicesJNIModel returns false.
        GraphQLMusicArtist source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new MusicArtistBuilder(source);
        builder.prepare();
        return GraphQLModelHelper.getImmutableFlatModel(builder, GraphQLMusicArtist.class, "MusicArtist", -1895838732);
    }

    @Override
    public final BaseModelWithTree getFlatModelCopy() {
        GraphQLMusicArtist source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new MusicArtistBuilder(source);
        // prepare runs before the builder is handed to GraphQLModelHelper, in the same order as in
        // getFlatModel.
        builder.prepare();
        return GraphQLModelHelper.getMutableFlatModel(builder, GraphQLMusicArtist.class, "MusicArtist", -1895838732);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "MusicArtist";
    }
}
