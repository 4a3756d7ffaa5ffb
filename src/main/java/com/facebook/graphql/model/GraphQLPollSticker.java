/*
 * Exposes a PollSticker GraphQL object, held as a handle and an int array, as mutable or frozen
 * copies. Each conversion hands PollStickerHelper.fromModel(this) to GraphQLModelHelper together
 * with the class, the fixed name PollSticker and the tag that matches @ModelIdentity. Any
 * field-level work happens in that helper.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PollStickerHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -888441607)
public final class GraphQLPollSticker extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPollSticker(int handle, @Nullable int[] data) {
        super(handle, data);
    }

    @Override
    public final BaseModelWithTree getMutableModel() {
        return GraphQLModelHelper.buildMutableModel(PollStickerHelper.fromModel(this), GraphQLPollSticker.class, "PollSticker", -888441607);
    }

    @Override
    public final BaseModelWithTree getFrozenModel() {
        // The same builder input as the mutable path, ending in buildFrozenModel.
        return GraphQLModelHelper.buildFrozenModel(PollStickerHelper.fromModel(this), GraphQLPollSticker.class, "PollSticker", -888441607);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PollSticker";
    }
}
