/*
 * Copies a VideoBroadcastSchedule model by having VideoBroadcastScheduleCopier.create build a
 * copier from this model and passing it to ModelCopier to finish under the fixed name
 * "VideoBroadcastSchedule" and the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.GeneratedModel;
import shared.ModelCopier;
import shared.VideoBroadcastScheduleCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The tag repeats as the last argument of both finish calls below.
 */
@ModelIdentity(typeTag = -1621840002)
@GeneratedGraphQL
public final class GraphQLVideoBroadcastSchedule extends BaseModelWithTree implements GeneratedModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "VideoBroadcastSchedule";
    }

    @DoNotStrip
    public GraphQLVideoBroadcastSchedule(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The setup lives inside create(this). This method copies no fields itself and makes no
        // validity check.
        ModelCopier videoBroadcastScheduleCopier = VideoBroadcastScheduleCopier.create(this);
        return ModelCopier.finishCopy(videoBroadcastScheduleCopier, GraphQLVideoBroadcastSchedule.class, "VideoBroadcastSchedule", -1621840002);
    }

    @Override
    public final BaseModelWithTree copyWithTreeFallback() {
        ModelCopier videoBroadcastScheduleCopier = VideoBroadcastScheduleCopier.create(this);
        // Identical to copyWithTree except that it finishes through finishCopyFallback.
        return ModelCopier.finishCopyFallback(videoBroadcastScheduleCopier, GraphQLVideoBroadcastSchedule.class, "VideoBroadcastSchedule", -1621840002);
    }
}
