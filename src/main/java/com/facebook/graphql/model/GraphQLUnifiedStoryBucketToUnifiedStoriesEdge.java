/*
 * Model class for the UnifiedStoryBucketToUnifiedStoriesEdge type, with a fixed type name. Each
 * copy method constructs a StoryBucketEdgeWrapper, seeded with this model when
 * isValidGraphServicesJNIModel() holds and with null otherwise. It calls prepareBuild on the
 * wrapper, then asks GraphQLModelHelper for an immutable or mutable copy under the fixed name and
 * type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.StoryBucketEdgeWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -21230641)
public final class GraphQLUnifiedStoryBucketToUnifiedStoriesEdge extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "UnifiedStoryBucketToUnifiedStoriesEdge";
    }

    @DoNotStrip
    public GraphQLUnifiedStoryBucketToUnifiedStoriesEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutable() {
        GraphQLModelHelper storyBucketEdgeWrapper = new StoryBucketEdgeWrapper((isValidGraphServicesJNIModel() ? this : null));
        // prepareBuild runs before the copy is requested in both toImmutable and toMutable; unlike
        // the connection model, no separate builder initialization from this model takes place.
        storyBucketEdgeWrapper.prepareBuild();
        return GraphQLModelHelper.createImmutableCopy(storyBucketEdgeWrapper, GraphQLUnifiedStoryBucketToUnifiedStoriesEdge.class, "UnifiedStoryBucketToUnifiedStoriesEdge", -21230641);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        GraphQLModelHelper storyBucketEdgeWrapper = new StoryBucketEdgeWrapper((isValidGraphServicesJNIModel() ? this : null));
        storyBucketEdgeWrapper.prepareBuild();
        return GraphQLModelHelper.createMutableCopy(storyBucketEdgeWrapper, GraphQLUnifiedStoryBucketToUnifiedStoriesEdge.class, "UnifiedStoryBucketToUnifiedStoriesEdge", -21230641);
    }
}
