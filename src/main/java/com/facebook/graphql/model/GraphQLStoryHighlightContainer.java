/*
 * Builds immutable and mutable copies of a GraphQL model in one call each, passing
 * StoryHighlightContainerModelHelper.from(this), this class, the name "StoryHighlightContainer"
 * and the @ModelIdentity tag to GraphQLModelHelper. getTypeName returns that same fixed name for
 * every instance.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StoryHighlightContainerModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1042608412)
@GeneratedGraphQL
public final class GraphQLStoryHighlightContainer extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStoryHighlightContainer(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // The literal name and tag here repeat getTypeName and the class annotation; if either
        // changes, update those places and toMutableCopy as well.
        return GraphQLModelHelper.buildImmutable(StoryHighlightContainerModelHelper.from(this), GraphQLStoryHighlightContainer.class, "StoryHighlightContainer", -1042608412);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        return GraphQLModelHelper.buildMutable(StoryHighlightContainerModelHelper.from(this), GraphQLStoryHighlightContainer.class, "StoryHighlightContainer", -1042608412);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StoryHighlightContainer";
    }
}
