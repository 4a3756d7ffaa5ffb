package com.facebook.graphql.model;

import shared.GeneratedModel;
import shared.ModelCopier;
import shared.VideoChainingPrefetchEligibilityCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * Model for "VideoChainingPrefetchEligibility"; the typeTag is repeated as the last argument of
 * both finish calls and must stay equal.
 */
@ModelIdentity(typeTag = -1540195305)
@GeneratedGraphQL
public final class GraphQLVideoChainingPrefetchEligibility extends BaseModelWithTree implements GeneratedModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "VideoChainingPrefetchEligibility";
    }

    @DoNotStrip
    public GraphQLVideoChainingPrefetchEligibility(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The copier is seeded from this only for a valid GraphServices JNI model; for any other
        // model it gets null.
        GraphQLVideoChainingPrefetchEligibility graphQLVideoChainingPrefetchEligibility = !isValidGraphServicesJNIModel() ? null : this;
        ModelCopier r = new VideoChainingPrefetchEligibilityCopier(graphQLVideoChainingPrefetchEligibility);
        // prepare() runs before finishing in both copy paths, which must keep the same steps apart
        // from the finish call.
        r.prepare();
        return ModelCopier.finishCopy(r, GraphQLVideoChainingPrefetchEligibility.class, "VideoChainingPrefetchEligibility", -1540195305);
    }

    @Override
    public final BaseModelWithTree copyWithTreeFallback() {
        GraphQLVideoChainingPrefetchEligibility graphQLVideoChainingPrefetchEligibility = !isValidGraphServicesJNIModel() ? null : this;
        ModelCopier r = new VideoChainingPrefetchEligibilityCopier(graphQLVideoChainingPrefetchEligibility);
        r.prepare();
        return ModelCopier.finishCopyFallback(r, GraphQLVideoChainingPrefetchEligibility.class, "VideoChainingPrefetchEligibility", -1540195305);
    }
}
