/*
 * Model class for the StoryPromptCompositionsEdge GraphQL type that produces immutable and mutable
 * copies of itself. Each copy method picks a seed, which is this instance if
 * isValidGraphServicesJNIModel() is true and null otherwise. It wraps the seed in a
 * PromptCompositionsEdgeBuilder, prepares the builder, and lets the helper build the result using
 * the type name and the annotation's tag. The class holds no state of its own.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PromptCompositionsEdgeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 80901798)
@GeneratedGraphQL
public final class GraphQLStoryPromptCompositionsEdge extends BaseModelWithTree implements GraphQLModel {

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "StoryPromptCompositionsEdge";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        PromptCompositionsEdgeBuilder builder;
        GraphQLStoryPromptCompositionsEdge graphQLModel;
        // The seed decides what the builder starts from: this model when it is JNI-backed,
        // otherwise nothing.
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new PromptCompositionsEdgeBuilder(graphQLModel);
        // The builder is prepared before being passed to the helper; the mutable path does the
        // same.
        builder.prepare();
        return GraphQLModelHelper.buildImmutable(builder, GraphQLStoryPromptCompositionsEdge.class, "StoryPromptCompositionsEdge", 80901798);
    }

    @DoNotStrip
    public GraphQLStoryPromptCompositionsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        PromptCompositionsEdgeBuilder builder;
        GraphQLStoryPromptCompositionsEdge graphQLModel;
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new PromptCompositionsEdgeBuilder(graphQLModel);
        builder.prepare();
        return GraphQLModelHelper.buildMutable(builder, GraphQLStoryPromptCompositionsEdge.class, "StoryPromptCompositionsEdge", 80901798);
    }
}
