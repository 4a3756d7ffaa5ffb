/*
 * Exposes a PostTranslatability GraphQL object, held as a handle and an int array, as mutable or
 * frozen copies. Both conversions give PostTranslatabilityHelper.fromModel(this) to
 * GraphQLModelHelper with the class, the fixed name and the @ModelIdentity tag. Field copying is
 * therefore done by that helper.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PostTranslatabilityHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 7090198)
public final class GraphQLPostTranslatability extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPostTranslatability(int handle, @Nullable int[] data) {
        super(handle, data);
    }

    @Override
    public final BaseModelWithTree getMutableModel() {
        return GraphQLModelHelper.buildMutableModel(PostTranslatabilityHelper.fromModel(this), GraphQLPostTranslatability.class, "PostTranslatability", 7090198);
    }

    @Override
    public final BaseModelWithTree getFrozenModel() {
        return GraphQLModelHelper.buildFrozenModel(PostTranslatabilityHelper.fromModel(this), GraphQLPostTranslatability.class, "PostTranslatability", 7090198);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returns this fixed name regardless of whether the object is a valid native-backed model.
        return "PostTranslatability";
    }
}
