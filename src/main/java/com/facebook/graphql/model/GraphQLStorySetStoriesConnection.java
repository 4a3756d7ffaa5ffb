/*
 * Model class for the StorySetStoriesConnection GraphQL type that turns itself into an immutable
 * or a mutable copy. Each copy method seeds a StorySetStoriesBuilder with this instance if it is a
 * valid GraphServices JNI model and with null otherwise. It copies this model's list of
 * GraphQLStory items into the builder, then passes the builder to the helper's build step. That
 * call also takes the type name and the annotation's tag. The class keeps no state of its own.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StorySetStoriesBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1720816587)
@GeneratedGraphQL
public final class GraphQLStorySetStoriesConnection extends BaseModelWithTree implements GraphQLModel {

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "StorySetStoriesConnection";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        StorySetStoriesBuilder builder;
        GraphQLStorySetStoriesConnection graphQLModel;
        // The JNI validity check chooses between this model and null as the builder's seed.
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new StorySetStoriesBuilder(graphQLModel);
        // Copies a list field whose elements are GraphQLStory from this model into the builder;
        // toMutableCopy passes the same ints, so edit both calls together.
        GraphQLModelHelper.addListField(builder, this, GraphQLStory.class, 104993457, -541423194);
        return GraphQLModelHelper.buildImmutable(builder, GraphQLStorySetStoriesConnection.class, "StorySetStoriesConnection", -1720816587);
    }

    @DoNotStrip
    public GraphQLStorySetStoriesConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        StorySetStoriesBuilder builder;
        GraphQLStorySetStoriesConnection graphQLModel;
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new StorySetStoriesBuilder(graphQLModel);
        GraphQLModelHelper.addListField(builder, this, GraphQLStory.class, 104993457, -541423194);
        return GraphQLModelHelper.buildMutable(builder, GraphQLStorySetStoriesConnection.class, "StorySetStoriesConnection", -1720816587);
    }
}
