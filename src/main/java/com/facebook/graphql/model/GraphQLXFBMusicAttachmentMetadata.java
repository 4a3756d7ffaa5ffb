/*
 * Wraps one record type as a model that can produce immutable and mutable versions of itself. Both
 * conversions obtain a tree from MusicAttachmentMetadataTree.fromModel(this). They give it to
 * GraphQLModelHelper with the class, the name getTypeName returns and the tag 469526138, which is
 * also declared in @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.MusicAttachmentMetadataTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 469526138)
public final class GraphQLXFBMusicAttachmentMetadata extends BaseModelWithTree implements GraphQLModel {
    /**
     * Hands typeTag and fieldKeys, which may be null, straight to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLXFBMusicAttachmentMetadata(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        return GraphQLModelHelper.immutableFrom(MusicAttachmentMetadataTree.fromModel(this), GraphQLXFBMusicAttachmentMetadata.class, "XFBMusicAttachmentMetadata", 469526138);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "XFBMusicAttachmentMetadata";
    }

    /**
     * Mirrors toImmutableModel except for calling mutableFrom.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        return GraphQLModelHelper.mutableFrom(MusicAttachmentMetadataTree.fromModel(this), GraphQLXFBMusicAttachmentMetadata.class, "XFBMusicAttachmentMetadata", 469526138);
    }
}
