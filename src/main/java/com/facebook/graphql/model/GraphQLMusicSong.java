/*
 * Models the MusicSong GraphQL type. Both flat-model methods hand this straight to
 * MusicSongBuilder.of and pass the result to GraphQLModelHelper with the name MusicSong and tag
 * -1361509912; getFlatModel requests an immutable model and getFlatModelCopy a mutable one.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.MusicSongBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1361509912)
@GeneratedGraphQL
public final class GraphQLMusicSong extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLMusicSong(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        return GraphQLModelHelper.getImmutableFlatModel(MusicSongBuilder.of(this), GraphQLMusicSong.class, "MusicSong", -1361509912);
    }

    @Override
    public final BaseModelWithTree getFlatModelCopy() {
        // No validity check or prepare step runs here; the of factory receives this as it is.
        return GraphQLModelHelper.getMutableFlatModel(MusicSongBuilder.of(this), GraphQLMusicSong.class, "MusicSong", -1361509912);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "MusicSong";
    }
}
