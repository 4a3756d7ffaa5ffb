/*
 * Copies a VideoCaption model by building a VideoCaptionCopier from this model, or from null when
 * it is not a valid GraphServices JNI model, preparing it, and finishing it under the fixed name
 * "VideoCaption" and the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.GeneratedModel;
import shared.ModelCopier;
import shared.VideoCaptionCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -2090526190)
@GeneratedGraphQL
public final class GraphQLVideoCaption extends BaseModelWithTree implements GeneratedModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "VideoCaption";
    }

    @DoNotStrip
    public GraphQLVideoCaption(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The negated test gives the same result as elsewhere: this when the JNI model is valid,
        // null otherwise.
        GraphQLVideoCaption graphQLVideoCaption = !isValidGraphServicesJNIModel() ? null : this;
        ModelCopier r = new VideoCaptionCopier(graphQLVideoCaption);
        // prepare() runs before the copier is finished. No fields are copied explicitly here.
        r.prepare();
        return ModelCopier.finishCopy(r, GraphQLVideoCaption.class, "VideoCaption", -2090526190);
    }

    @Override
    public final BaseModelWithTree copyWithTreeFallback() {
        GraphQLVideoCaption graphQLVideoCaption = !isValidGraphServicesJNIModel() ? null : this;
        ModelCopier r = new VideoCaptionCopier(graphQLVideoCaption);
        r.prepare();
        // Same sequence as copyWithTree, ending in finishCopyFallback instead of finishCopy.
        return ModelCopier.finishCopyFallback(r, GraphQLVideoCaption.class, "VideoCaption", -2090526190);
    }
}
