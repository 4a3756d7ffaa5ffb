/*
 * Builds immutable and mutable copies of a GraphQL model by constructing a
 * StoryOverlayRectangleModelHelper, finishing its fields and passing it to GraphQLModelHelper with
 * the name "StoryOverlayRectangle" and the @ModelIdentity tag. The helper gets this model only
 * when isValidGraphServicesJNIModel() is true, and getTypeName returns the fixed name in every
 * case.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StoryOverlayRectangleModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -533637650)
@GeneratedGraphQL
public final class GraphQLStoryOverlayRectangle extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStoryOverlayRectangle(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // The negated test yields null for a model that fails the check, and this object is then
        // not passed anywhere else before the build.
        GraphQLStoryOverlayRectangle graphQLStoryOverlayRectangle = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper helper = new StoryOverlayRectangleModelHelper(graphQLStoryOverlayRectangle);
        helper.finishFields();
        return GraphQLModelHelper.buildImmutable(helper, GraphQLStoryOverlayRectangle.class, "StoryOverlayRectangle", -533637650);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLStoryOverlayRectangle graphQLStoryOverlayRectangle = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper helper = new StoryOverlayRectangleModelHelper(graphQLStoryOverlayRectangle);
        helper.finishFields();
        // Same steps as toImmutableCopy, except that the build call is buildMutable.
        return GraphQLModelHelper.buildMutable(helper, GraphQLStoryOverlayRectangle.class, "StoryOverlayRectangle", -533637650);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StoryOverlayRectangle";
    }
}
