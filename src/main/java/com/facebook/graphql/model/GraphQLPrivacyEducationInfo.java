/*
 * Exposes a PrivacyEducationInfo GraphQL object, held as a handle and an int array, as mutable or
 * frozen copies. Each conversion passes PrivacyEducationInfoHelper.fromModel(this) to
 * GraphQLModelHelper with the class, the fixed name PrivacyEducationInfo and the @ModelIdentity
 * tag, so the fields are copied inside that helper.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PrivacyEducationInfoHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 4478602)
public final class GraphQLPrivacyEducationInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPrivacyEducationInfo(int handle, @Nullable int[] data) {
        super(handle, data);
    }

    @Override
    public final BaseModelWithTree getMutableModel() {
        return GraphQLModelHelper.buildMutableModel(PrivacyEducationInfoHelper.fromModel(this), GraphQLPrivacyEducationInfo.class, "PrivacyEducationInfo", 4478602);
    }

    @Override
    public final BaseModelWithTree getFrozenModel() {
        return GraphQLModelHelper.buildFrozenModel(PrivacyEducationInfoHelper.fromModel(this), GraphQLPrivacyEducationInfo.class, "PrivacyEducationInfo", 4478602);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returns the same constant whether or not the object is a valid native-backed model.
        return "PrivacyEducationInfo";
    }
}
