/*
 * Copies a VideoCaptionItem model in three steps: build a VideoCaptionItemCopier from this model
 * (null when the JNI model is not valid), prepare it, and finish it through ModelCopier with the
 * fixed name "VideoCaptionItem" and the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.GeneratedModel;
import shared.ModelCopier;
import shared.VideoCaptionItemCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The same tag is passed to finishCopy and finishCopyFallback.
 */
@ModelIdentity(typeTag = -509695867)
@GeneratedGraphQL
public final class GraphQLVideoCaptionItem extends BaseModelWithTree implements GeneratedModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "VideoCaptionItem";
    }

    @DoNotStrip
    public GraphQLVideoCaptionItem(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The source is this only while isValidGraphServicesJNIModel() holds, and null otherwise.
        GraphQLVideoCaptionItem graphQLVideoCaptionItem = !isValidGraphServicesJNIModel() ? null : this;
        ModelCopier r = new VideoCaptionItemCopier(graphQLVideoCaptionItem);
        // The copier is prepared before finishing. This class adds no explicit field copies.
        r.prepare();
        return ModelCopier.finishCopy(r, GraphQLVideoCaptionItem.class, "VideoCaptionItem", -509695867);
    }

    @Override
    public final BaseModelWithTree copyWithTreeFallback() {
        GraphQLVideoCaptionItem graphQLVideoCaptionItem = !isValidGraphServicesJNIModel() ? null : this;
        ModelCopier r = new VideoCaptionItemCopier(graphQLVideoCaptionItem);
        r.prepare();
        // Only the finishing call differs from copyWithTree.
        return ModelCopier.finishCopyFallback(r, GraphQLVideoCaptionItem.class, "VideoCaptionItem", -509695867);
    }
}
