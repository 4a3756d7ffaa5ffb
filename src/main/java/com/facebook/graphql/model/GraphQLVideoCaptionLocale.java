/*
 * Copies a VideoCaptionLocale model by letting VideoCaptionLocaleCopier.create build a copier from
 * this model, then finishing it through ModelCopier under the fixed name "VideoCaptionLocale" and
 * the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.GeneratedModel;
import shared.ModelCopier;
import shared.VideoCaptionLocaleCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag is repeated as the last argument of each finish call.
 */
@ModelIdentity(typeTag = -1087353613)
@GeneratedGraphQL
public final class GraphQLVideoCaptionLocale extends BaseModelWithTree implements GeneratedModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "VideoCaptionLocale";
    }

    @DoNotStrip
    public GraphQLVideoCaptionLocale(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // create(this) receives the model directly. No JNI validity check or prepare() call
        // appears in this method.
        ModelCopier videoCaptionLocaleCopier = VideoCaptionLocaleCopier.create(this);
        return ModelCopier.finishCopy(videoCaptionLocaleCopier, GraphQLVideoCaptionLocale.class, "VideoCaptionLocale", -1087353613);
    }

    @Override
    public final BaseModelWithTree copyWithTreeFallback() {
        ModelCopier videoCaptionLocaleCopier = VideoCaptionLocaleCopier.create(this);
        // Mirrors copyWithTree, ending in finishCopyFallback.
        return ModelCopier.finishCopyFallback(videoCaptionLocaleCopier, GraphQLVideoCaptionLocale.class, "VideoCaptionLocale", -1087353613);
    }
}
