/*
 * Model class for the UnifiedStoryBucketToUnifiedStoriesConnection type, with a fixed type name.
 * Each copy method creates a StoryBucketConnectionWrapper, seeded with this model only when
 * isValidGraphServicesJNIModel() holds and with null otherwise. It then has
 * GraphQLModelHelper.initConnectionBuilder fill the wrapper from this model, and afterwards asks
 * the helper to build an immutable or mutable copy under the fixed name and type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StoryBucketConnectionWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1543825282)
public final class GraphQLUnifiedStoryBucketToUnifiedStoriesConnection extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "UnifiedStoryBucketToUnifiedStoriesConnection";
    }

    @DoNotStrip
    public GraphQLUnifiedStoryBucketToUnifiedStoriesConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutable() {
        // Whatever the constructor receives, the next call is handed this model directly, so
        // initConnectionBuilder sees this model even when the wrapper was seeded with null.
        StoryBucketConnectionWrapper storyBucketConnectionWrapper = new StoryBucketConnectionWrapper((isValidGraphServicesJNIModel() ? this : null));
        // The wrapper is initialized before createImmutableCopy reads it; toMutable keeps the same
        // two steps in the same order.
        GraphQLModelHelper.initConnectionBuilder(storyBucketConnectionWrapper, this);
        return GraphQLModelHelper.createImmutableCopy(storyBucketConnectionWrapper, GraphQLUnifiedStoryBucketToUnifiedStoriesConnection.class, "UnifiedStoryBucketToUnifiedStoriesConnection", 1543825282);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        StoryBucketConnectionWrapper storyBucketConnectionWrapper = new StoryBucketConnectionWrapper((isValidGraphServicesJNIModel() ? this : null));
        GraphQLModelHelper.initConnectionBuilder(storyBucketConnectionWrapper, this);
        return GraphQLModelHelper.createMutableCopy(storyBucketConnectionWrapper, GraphQLUnifiedStoryBucketToUnifiedStoriesConnection.class, "UnifiedStoryBucketToUnifiedStoriesConnection", 1543825282);
    }
}
