/*
 * Model class for the StoryTopicsContext GraphQL type that produces immutable and mutable copies
 * of itself. Each copy method seeds a TopicsContextBuilder with this instance if it is a valid
 * GraphServices JNI model and with null otherwise. It copies one nested GraphQLTopicFollowingTopic
 * field into the builder and passes the builder to the helper's build step, along with the type
 * name and the tag from the ModelIdentity annotation. The class declares no fields.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TopicsContextBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 302255598)
@GeneratedGraphQL
public final class GraphQLStoryTopicsContext extends BaseModelWithTree implements GraphQLModel {

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "StoryTopicsContext";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        TopicsContextBuilder builder;
        GraphQLStoryTopicsContext graphQLModel;
        // The JNI validity check decides whether the builder is seeded with this model or with
        // null.
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new TopicsContextBuilder(graphQLModel);
        // Copies the nested GraphQLTopicFollowingTopic field before building; the mutable path
        // passes the same pair of ints, so keep them in step.
        GraphQLModelHelper.addModelField(builder, this, GraphQLTopicFollowingTopic.class, -1041099023, 1806072512);
        return GraphQLModelHelper.buildImmutable(builder, GraphQLStoryTopicsContext.class, "StoryTopicsContext", 302255598);
    }

    @DoNotStrip
    public GraphQLStoryTopicsContext(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        TopicsContextBuilder builder;
        GraphQLStoryTopicsContext graphQLModel;
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new TopicsContextBuilder(graphQLModel);
        GraphQLModelHelper.addModelField(builder, this, GraphQLTopicFollowingTopic.class, -1041099023, 1806072512);
        return GraphQLModelHelper.buildMutable(builder, GraphQLStoryTopicsContext.class, "StoryTopicsContext", 302255598);
    }
}
