/*
 * Copies a VideoClipInfo model by seeding a VideoClipInfoCopier (with this model, or null if the
 * JNI model is not valid), copying one nested GraphQLActor model field and one scalar field from
 * this model, and finishing under the fixed name "VideoClipInfo" and the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.GeneratedModel;
import shared.ModelCopier;
import shared.VideoClipInfoCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * Both finish calls repeat this tag.
 */
@ModelIdentity(typeTag = -1122124701)
@GeneratedGraphQL
public final class GraphQLVideoClipInfo extends BaseModelWithTree implements GeneratedModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "VideoClipInfo";
    }

    @DoNotStrip
    public GraphQLVideoClipInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The copier starts from this only for a valid JNI model; the two copy calls below still
        // read from this in either case.
        GraphQLVideoClipInfo graphQLVideoClipInfo = isValidGraphServicesJNIModel() ? this : null;
        VideoClipInfoCopier videoClipInfoCopier = new VideoClipInfoCopier(graphQLVideoClipInfo);
        // The nested field is copied as a GraphQLActor model through copyModelField, not as a tree
        // as GraphQLVideoBroadcast does.
        ModelCopier.copyModelField(videoClipInfoCopier, this, GraphQLActor.class, -319053151, 482887193);
        // The scalar field is copied by one key. No prepare() call is made before finishing in
        // this class.
        ModelCopier.copyScalarField(videoClipInfoCopier, this, -673702133);
        return ModelCopier.finishCopy(videoClipInfoCopier, GraphQLVideoClipInfo.class, "VideoClipInfo", -1122124701);
    }

    @Override
    public final BaseModelWithTree copyWithTreeFallback() {
        GraphQLVideoClipInfo graphQLVideoClipInfo = isValidGraphServicesJNIModel() ? this : null;
        VideoClipInfoCopier videoClipInfoCopier = new VideoClipInfoCopier(graphQLVideoClipInfo);
        ModelCopier.copyModelField(videoClipInfoCopier, this, GraphQLActor.class, -319053151, 482887193);
        ModelCopier.copyScalarField(videoClipInfoCopier, this, -673702133);
        // The fallback repeats the same copies and differs only in calling finishCopyFallback.
        return ModelCopier.finishCopyFallback(videoClipInfoCopier, GraphQLVideoClipInfo.class, "VideoClipInfo", -1122124701);
    }
}
