/*
 * Defines the generated FBStoryColorInfo model. Its copy methods leave all flattening to
 * FBStoryColorFlattener.fromModel and pass the result straight to GraphQLModelHelper for a frozen
 * or mutable build.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.FBStoryColorFlattener;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1315010290)
@GeneratedGraphQL
public final class GraphQLFBStoryColorInfo extends BaseModelWithTree implements GraphQLModel {
    /**
     * DoNotStrip keeps this constructor. The tag and nullable field key array go unchanged to
     * BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLFBStoryColorInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FBStoryColorInfo";
    }

    @Override
    public final BaseModelWithTree toFrozenCopy() {
        // The name and tag must equal getTypeName and the ModelIdentity value.
        return GraphQLModelHelper.buildFrozen(FBStoryColorFlattener.fromModel(this), GraphQLFBStoryColorInfo.class, "FBStoryColorInfo", -1315010290);
    }

    /**
     * The same one-step path as toFrozenCopy, ending in buildMutable.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        return GraphQLModelHelper.buildMutable(FBStoryColorFlattener.fromModel(this), GraphQLFBStoryColorInfo.class, "FBStoryColorInfo", -1315010290);
    }
}
