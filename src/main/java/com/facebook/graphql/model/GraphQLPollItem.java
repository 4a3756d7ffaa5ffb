/*
 * Exposes a PollItem GraphQL object, held as a handle and an int array, as mutable or frozen
 * copies. Each conversion passes PollItemHelper.fromModel(this) directly to GraphQLModelHelper
 * with the class, the fixed name PollItem and the @ModelIdentity tag. Any per-field copying
 * therefore happens inside that helper and not in this class.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PollItemHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 704322008)
public final class GraphQLPollItem extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPollItem(int handle, @Nullable int[] data) {
        super(handle, data);
    }

    @Override
    public final BaseModelWithTree getMutableModel() {
        return GraphQLModelHelper.buildMutableModel(PollItemHelper.fromModel(this), GraphQLPollItem.class, "PollItem", 704322008);
    }

    @Override
    public final BaseModelWithTree getFrozenModel() {
        return GraphQLModelHelper.buildFrozenModel(PollItemHelper.fromModel(this), GraphQLPollItem.class, "PollItem", 704322008);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PollItem";
    }
}
