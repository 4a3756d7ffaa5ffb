/*
 * Copies a VideoChainingContext model by constructing a VideoChainingContextCopier from this
 * model, or from null if it is not a valid GraphServices JNI model, calling prepare() on it, and
 * finishing it under the fixed name "VideoChainingContext" with the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.GeneratedModel;
import shared.ModelCopier;
import shared.VideoChainingContextCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * Both copy methods pass this same tag when finishing.
 */
@ModelIdentity(typeTag = -699892568)
@GeneratedGraphQL
public final class GraphQLVideoChainingContext extends BaseModelWithTree implements GeneratedModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "VideoChainingContext";
    }

    @DoNotStrip
    public GraphQLVideoChainingContext(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The ternary gives this for a valid JNI model and null otherwise, so an invalid model is
        // never handed to the copier constructor.
        GraphQLVideoChainingContext graphQLVideoChainingContext = !isValidGraphServicesJNIModel() ? null : this;
        ModelCopier r = new VideoChainingContextCopier(graphQLVideoChainingContext);
        // prepare() comes between construction and finishing. There are no explicit field copies
        // here.
        r.prepare();
        return ModelCopier.finishCopy(r, GraphQLVideoChainingContext.class, "VideoChainingContext", -699892568);
    }

    @Override
    public final BaseModelWithTree copyWithTreeFallback() {
        GraphQLVideoChainingContext graphQLVideoChainingContext = !isValidGraphServicesJNIModel() ? null : this;
        ModelCopier r = new VideoChainingContextCopier(graphQLVideoChainingContext);
        r.prepare();
        // Identical to copyWithTree apart from using finishCopyFallback.
        return ModelCopier.finishCopyFallback(r, GraphQLVideoChainingContext.class, "VideoChainingContext", -699892568);
    }
}
