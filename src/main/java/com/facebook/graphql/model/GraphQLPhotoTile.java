/*
 * Model wrapper for PhotoTile whose copy methods each hand PhotoTileCopier.of(this) to
 * GraphQLModelHelper. The two differ only in whether a frozen or unfrozen copy is built, under the
 * fixed name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PhotoTileCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -766656949)
public final class GraphQLPhotoTile extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PhotoTile";
    }

    @DoNotStrip
    public GraphQLPhotoTile(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFrozen() {
        // Unlike most classes here, no JNI-validity check is made in this class; the instance is
        // passed to PhotoTileCopier.of as is.
        return GraphQLModelHelper.buildFrozen(PhotoTileCopier.of(this), GraphQLPhotoTile.class, "PhotoTile", -766656949);
    }

    @Override
    public final BaseModelWithTree copyUnfrozen() {
        // -766656949 must stay equal to the @ModelIdentity typeTag above.
        return GraphQLModelHelper.buildUnfrozen(PhotoTileCopier.of(this), GraphQLPhotoTile.class, "PhotoTile", -766656949);
    }
}
