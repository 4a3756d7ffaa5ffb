/*
 * Wraps one record type as a model that converts to immutable or mutable form. Both conversions
 * call StoryBumperNativeRendererButtonDataTree.fromModel(this) to build the tree. They pass it to
 * GraphQLModelHelper with the class, the type name returned by getTypeName and the tag 589518240
 * that @ModelIdentity declares. The two conversion methods differ only in their final helper call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StoryBumperNativeRendererButtonDataTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 589518240)
public final class GraphQLXFBStoryBumperNativeRendererButtonData extends BaseModelWithTree implements GraphQLModel {
    /**
     * Hands typeTag and the nullable fieldKeys straight to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLXFBStoryBumperNativeRendererButtonData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        return GraphQLModelHelper.immutableFrom(StoryBumperNativeRendererButtonDataTree.fromModel(this), GraphQLXFBStoryBumperNativeRendererButtonData.class, "XFBStoryBumperNativeRendererButtonData", 589518240);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "XFBStoryBumperNativeRendererButtonData";
    }

    /**
     * Builds the tree as toImmutableModel does, then uses mutableFrom.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        return GraphQLModelHelper.mutableFrom(StoryBumperNativeRendererButtonDataTree.fromModel(this), GraphQLXFBStoryBumperNativeRendererButtonData.class, "XFBStoryBumperNativeRendererButtonData", 589518240);
    }
}
