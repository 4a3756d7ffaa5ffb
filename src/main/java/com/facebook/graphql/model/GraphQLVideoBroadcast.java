/*
 * Builds detached copies of a VideoBroadcast model. Each copy method seeds a VideoBroadcastCopier,
 * copies the broadcast fields and one nested GraphQLVideo tree field from this model, and hands
 * the copier to ModelCopier to finish under the fixed name "VideoBroadcast" and the tag from
 * @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.GeneratedModel;
import shared.ModelCopier;
import shared.VideoBroadcastCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag here is the same value both copy methods pass when finishing, so a copy carries the
 * tag this class declares.
 */
@ModelIdentity(typeTag = 1951398102)
@GeneratedGraphQL
public final class GraphQLVideoBroadcast extends BaseModelWithTree implements GeneratedModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "VideoBroadcast";
    }

    @DoNotStrip
    public GraphQLVideoBroadcast(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The copier gets this model only when isValidGraphServicesJNIModel() is true and null
        // otherwise; the copy calls below pass this explicitly either way.
        GraphQLVideoBroadcast graphQLVideoBroadcast = isValidGraphServicesJNIModel() ? this : null;
        VideoBroadcastCopier videoBroadcastCopier = new VideoBroadcastCopier(graphQLVideoBroadcast);
        ModelCopier.copyBroadcastFields(videoBroadcastCopier, this);
        // The nested field is copied as a GraphQLVideo tree, and the two int arguments go through
        // unchanged, the same as in the fallback method.
        ModelCopier.copyTreeField(videoBroadcastCopier, this, GraphQLVideo.class, 112202875, 887280024);
        return ModelCopier.finishCopy(videoBroadcastCopier, GraphQLVideoBroadcast.class, "VideoBroadcast", 1951398102);
    }

    @Override
    public final BaseModelWithTree copyWithTreeFallback() {
        GraphQLVideoBroadcast graphQLVideoBroadcast = isValidGraphServicesJNIModel() ? this : null;
        VideoBroadcastCopier videoBroadcastCopier = new VideoBroadcastCopier(graphQLVideoBroadcast);
        ModelCopier.copyBroadcastFields(videoBroadcastCopier, this);
        ModelCopier.copyTreeField(videoBroadcastCopier, this, GraphQLVideo.class, 112202875, 887280024);
        // Same steps as copyWithTree; only the last call differs, using finishCopyFallback.
        return ModelCopier.finishCopyFallback(videoBroadcastCopier, GraphQLVideoBroadcast.class, "VideoBroadcast", 1951398102);
    }
}
