/*
 * Model class for the StoryTopic GraphQL type that turns itself into an immutable or a mutable
 * copy. Both copy methods seed a StoryTopicBuilder with this instance when it is a valid
 * GraphServices JNI model and with null otherwise. They prepare the builder and pass it to the
 * helper's build step with the type name and annotation tag. The class holds no fields.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StoryTopicBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1013796714)
@GeneratedGraphQL
public final class GraphQLStoryTopic extends BaseModelWithTree implements GraphQLModel {

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "StoryTopic";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        StoryTopicBuilder builder;
        GraphQLStoryTopic graphQLModel;
        // The builder starts from this model only if it passes the JNI validity check.
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new StoryTopicBuilder(graphQLModel);
        // The builder is prepared before the build call, in both copy methods.
        builder.prepare();
        return GraphQLModelHelper.buildImmutable(builder, GraphQLStoryTopic.class, "StoryTopic", 1013796714);
    }

    @DoNotStrip
    public GraphQLStoryTopic(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        StoryTopicBuilder builder;
        GraphQLStoryTopic graphQLModel;
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new StoryTopicBuilder(graphQLModel);
        builder.prepare();
        return GraphQLModelHelper.buildMutable(builder, GraphQLStoryTopic.class, "StoryTopic", 1013796714);
    }
}
