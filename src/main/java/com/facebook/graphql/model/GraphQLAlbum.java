/*
 * Represents a GraphQL model type with a fixed name that can be rebuilt as a tree-backed or a flat
 * instance. Each rebuild passes the result of the helper's static wrap on this instance to
 * GraphQLModelHelper along with the class, name and tag.
 */
package com.facebook.graphql.model;

import X.AlbumHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -990365378)
public final class GraphQLAlbum extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAlbum(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "Album";
    }

    @Override
    public final BaseModelWithTree rebuildModel() {
        // No validity check or prepare call happens here; wrap receives this directly.
        return GraphQLModelHelper.buildModel(AlbumHelper.wrap(this), GraphQLAlbum.class, "Album", -990365378);
    }

    @Override
    public final BaseModelWithTree rebuildFlatModel() {
        return GraphQLModelHelper.buildFlatModel(AlbumHelper.wrap(this), GraphQLAlbum.class, "Album", -990365378);
    }
}
