/*
 * Copies a VideoEndScreenNativeTemplateViews model by creating its copier from this model (null
 * unless the JNI model is valid), preparing it, and finishing it through ModelCopier under the
 * fixed name "VideoEndScreenNativeTemplateViews" with the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.GeneratedModel;
import shared.ModelCopier;
import shared.VideoEndScreenNativeTemplateViewsCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The tag in the annotation matches the one passed to both finish calls below.
 */
@ModelIdentity(typeTag = 181876749)
@GeneratedGraphQL
public final class GraphQLVideoEndScreenNativeTemplateViews extends BaseModelWithTree implements GeneratedModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "VideoEndScreenNativeTemplateViews";
    }

    @DoNotStrip
    public GraphQLVideoEndScreenNativeTemplateViews(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The result is this when isValidGraphServicesJNIModel() is true and null otherwise; the
        // negated form does not change that.
        GraphQLVideoEndScreenNativeTemplateViews graphQLVideoEndScreenNativeTemplateViews = !isValidGraphServicesJNIModel() ? null : this;
        ModelCopier r = new VideoEndScreenNativeTemplateViewsCopier(graphQLVideoEndScreenNativeTemplateViews);
        // The copier is prepared before finishing. This method copies no fields by hand.
        r.prepare();
        return ModelCopier.finishCopy(r, GraphQLVideoEndScreenNativeTemplateViews.class, "VideoEndScreenNativeTemplateViews", 181876749);
    }

    @Override
    public final BaseModelWithTree copyWithTreeFallback() {
        GraphQLVideoEndScreenNativeTemplateViews graphQLVideoEndScreenNativeTemplateViews = !isValidGraphServicesJNIModel() ? null : this;
        ModelCopier r = new VideoEndScreenNativeTemplateViewsCopier(graphQLVideoEndScreenNativeTemplateViews);
        r.prepare();
        // Differs from copyWithTree only in the final finishCopyFallback call.
        return ModelCopier.finishCopyFallback(r, GraphQLVideoEndScreenNativeTemplateViews.class, "VideoEndScreenNativeTemplateViews", 181876749);
    }
}
