/*
 * Wraps one record type as a model that can produce immutable and mutable copies. Each conversion
 * lets StoryBumperNativeRendererDataTree.fromModel(this) build the tree. It then gives that tree
 * to GraphQLModelHelper with the class, the name "XFBStoryBumperNativeRendererData" and the tag
 * 808345251 also given in @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StoryBumperNativeRendererDataTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 808345251)
public final class GraphQLXFBStoryBumperNativeRendererData extends BaseModelWithTree implements GraphQLModel {
    /**
     * Forwards typeTag and fieldKeys, which may be null, unchanged to the base class.
     */
    @DoNotStrip
    public GraphQLXFBStoryBumperNativeRendererData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        return GraphQLModelHelper.immutableFrom(StoryBumperNativeRendererDataTree.fromModel(this), GraphQLXFBStoryBumperNativeRendererData.class, "XFBStoryBumperNativeRendererData", 808345251);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "XFBStoryBumperNativeRendererData";
    }

    /**
     * Identical to toImmutableModel apart from calling mutableFrom.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        return GraphQLModelHelper.mutableFrom(StoryBumperNativeRendererDataTree.fromModel(this), GraphQLXFBStoryBumperNativeRendererData.class, "XFBStoryBumperNativeRendererData", 808345251);
    }
}
