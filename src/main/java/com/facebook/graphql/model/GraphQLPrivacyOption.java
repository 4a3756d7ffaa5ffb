/*
 * Exposes a PrivacyOption GraphQL object, which implements FeedUnitMarker as well as GraphQLModel,
 * as mutable or frozen copies. Both conversions hand PrivacyOptionHelper.fromModel(this) to
 * GraphQLModelHelper with the class, the fixed name and the @ModelIdentity tag. They differ only
 * in the build method called.
 */
package com.facebook.graphql.model;

import common.FeedUnitMarker;
import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PrivacyOptionHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1672777488)
public final class GraphQLPrivacyOption extends BaseModelWithTree implements FeedUnitMarker, GraphQLModel {
    @DoNotStrip
    public GraphQLPrivacyOption(int handle, @Nullable int[] data) {
        super(handle, data);
    }

    @Override
    public final BaseModelWithTree getMutableModel() {
        return GraphQLModelHelper.buildMutableModel(PrivacyOptionHelper.fromModel(this), GraphQLPrivacyOption.class, "PrivacyOption", -1672777488);
    }

    @Override
    public final BaseModelWithTree getFrozenModel() {
        return GraphQLModelHelper.buildFrozenModel(PrivacyOptionHelper.fromModel(this), GraphQLPrivacyOption.class, "PrivacyOption", -1672777488);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returns a constant, unlike GraphQLPrivacyAudienceMember, which resolves its name at
        // runtime.
        return "PrivacyOption";
    }
}
