/*
 * Defines the generated FBStoryPortalInfo model. Both copy methods get a flattener from
 * FBStoryPortalFlattener.fromModel(this) and hand it directly to GraphQLModelHelper to build a
 * frozen or mutable instance.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.FBStoryPortalFlattener;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1925564361)
@GeneratedGraphQL
public final class GraphQLFBStoryPortalInfo extends BaseModelWithTree implements GraphQLModel {
    /**
     * DoNotStrip keeps this constructor. It forwards the tag and the possibly null field key array
     * to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLFBStoryPortalInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FBStoryPortalInfo";
    }

    @Override
    public final BaseModelWithTree toFrozenCopy() {
        // Name and tag repeat getTypeName and ModelIdentity; change all of them together.
        return GraphQLModelHelper.buildFrozen(FBStoryPortalFlattener.fromModel(this), GraphQLFBStoryPortalInfo.class, "FBStoryPortalInfo", 1925564361);
    }

    /**
     * Same as toFrozenCopy except for the mutable build.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        return GraphQLModelHelper.buildMutable(FBStoryPortalFlattener.fromModel(this), GraphQLFBStoryPortalInfo.class, "FBStoryPortalInfo", 1925564361);
    }
}
