/*
 * Lets an InlineSurveyStoryActionLink model produce an immutable or a mutable copy of itself. Both
 * builders pass the tree from InlineSurveyStoryActionLinkTreeFactory.forModel(this) to
 * GraphQLModelHelper, along with this class, the type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InlineSurveyStoryActionLinkTreeFactory;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -677607499)
public final class GraphQLInlineSurveyStoryActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInlineSurveyStoryActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InlineSurveyStoryActionLink";
    }

    @Override
    public final BaseModelWithTree buildImmutableModel() {
        // The name and tag passed here must stay equal to getTypeName() and the @ModelIdentity
        // typeTag. buildMutableModel repeats both, so a change has to be made in both places.
        return GraphQLModelHelper.createImmutable(InlineSurveyStoryActionLinkTreeFactory.forModel(this), GraphQLInlineSurveyStoryActionLink.class, "InlineSurveyStoryActionLink", -677607499);
    }

    @Override
    public final BaseModelWithTree buildMutableModel() {
        // This differs from buildImmutableModel only in calling createMutable. It asks the factory
        // for its tree again rather than reusing an earlier one.
        return GraphQLModelHelper.createMutable(InlineSurveyStoryActionLinkTreeFactory.forModel(this), GraphQLInlineSurveyStoryActionLink.class, "InlineSurveyStoryActionLink", -677607499);
    }
}
