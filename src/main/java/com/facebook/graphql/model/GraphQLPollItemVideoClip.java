/*
 * Exposes a PollItemVideoClip GraphQL object, held as a handle and an int array, as mutable or
 * frozen copies. Both conversions pass PollItemVideoClipHelper.fromModel(this) to
 * GraphQLModelHelper with the class, the fixed name and the @ModelIdentity tag, so field copying
 * is left to that helper.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PollItemVideoClipHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1100996767)
public final class GraphQLPollItemVideoClip extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPollItemVideoClip(int handle, @Nullable int[] data) {
        super(handle, data);
    }

    /**
     * Each conversion calls PollItemVideoClipHelper.fromModel(this) separately.
     */
    @Override
    public final BaseModelWithTree getMutableModel() {
        return GraphQLModelHelper.buildMutableModel(PollItemVideoClipHelper.fromModel(this), GraphQLPollItemVideoClip.class, "PollItemVideoClip", 1100996767);
    }

    @Override
    public final BaseModelWithTree getFrozenModel() {
        return GraphQLModelHelper.buildFrozenModel(PollItemVideoClipHelper.fromModel(this), GraphQLPollItemVideoClip.class, "PollItemVideoClip", 1100996767);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returns the fixed name even when the object is not a valid native-backed model, unlike
        // the classes here that resolve their name at runtime.
        return "PollItemVideoClip";
    }
}
