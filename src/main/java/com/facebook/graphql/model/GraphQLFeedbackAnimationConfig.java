/*
 * Generated model for the FeedbackAnimationConfig GraphQL type. Both copy methods pass this, or
 * null when isValidGraphServicesJNIModel() is false, to a new FeedbackAnimationConfigBuilder. They
 * call prepare() on it and then let GraphQLModelHelper build the copy. The only difference between
 * them is buildWithTree versus buildFlat.
 */
package com.facebook.graphql.model;

import X.FeedbackAnimationConfigBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -793625394)
public final class GraphQLFeedbackAnimationConfig extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFeedbackAnimationConfig(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The builder receives null rather than this if the validity check fails.
        GraphQLFeedbackAnimationConfig source = !isValidGraphServicesJNIModel() ? null : this;
        // prepare() is called on the builder before it reaches the build helper.
        GraphQLModelHelper createBuilder = new FeedbackAnimationConfigBuilder(source);
        createBuilder.prepare();
        // The type name and tag must match getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.buildWithTree(createBuilder, GraphQLFeedbackAnimationConfig.class, "FeedbackAnimationConfig", -793625394);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        GraphQLFeedbackAnimationConfig source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper createBuilder = new FeedbackAnimationConfigBuilder(source);
        createBuilder.prepare();
        // Mirrors copyWithTree except for calling buildFlat.
        return GraphQLModelHelper.buildFlat(createBuilder, GraphQLFeedbackAnimationConfig.class, "FeedbackAnimationConfig", -793625394);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FeedbackAnimationConfig";
    }
}
