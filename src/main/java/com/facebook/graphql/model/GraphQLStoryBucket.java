/*
 * Rebuilds a story bucket model through a StoryBucketBuilder that receives this instance only when
 * it is backed by a valid JNI model. Both conversions copy the shared bucket fields, one int field
 * and one nested connection model onto the builder in the same order. They then resolve the type
 * name from the builder, check it with assertNonNull, and finish with flattenModel or toTreeModel.
 * GraphQLStoriesTrayToBucketsEdge nests this class under the tag -1094639382 declared here.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.StoryBucketBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1094639382)
public final class GraphQLStoryBucket extends BaseModelWithTree implements GraphQLModel {
    
    @DoNotStrip
    public GraphQLStoryBucket(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree withFlattenedTree() {
        GraphQLStoryBucket generatedGraphQLObject = isValidGraphServicesJNIModel() ? this : null;
        StoryBucketBuilder storyBucketBuilder = new StoryBucketBuilder(generatedGraphQLObject);
        // Takes no field key, unlike the two calls after it, so which fields it copies is fixed
        // inside that helper.
        GraphQLModelHelper.copyBucketFields(storyBucketBuilder, this);
        GraphQLModelHelper.copyIntField(storyBucketBuilder, this, -422931498);
        GraphQLModelHelper.setModelField(storyBucketBuilder, this, GraphQLUnifiedStoryBucketToUnifiedStoriesConnection.class, 2094798502, 1543825282);
        // The name is resolved from the builder after every copy, so the fields copied above are
        // already on it when it is read.
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(storyBucketBuilder);
        GraphQLAssertions.assertNonNull(resolveTypeName);
        return GraphQLModelHelper.flattenModel(storyBucketBuilder, GraphQLStoryBucket.class, resolveTypeName, -1094639382);
    }

    @Override
    public final BaseModelWithTree withTree() {
        // Same steps and order as withFlattenedTree; only toTreeModel at the end differs.
        GraphQLStoryBucket generatedGraphQLObject = isValidGraphServicesJNIModel() ? this : null;
        StoryBucketBuilder storyBucketBuilder = new StoryBucketBuilder(generatedGraphQLObject);
        GraphQLModelHelper.copyBucketFields(storyBucketBuilder, this);
        GraphQLModelHelper.copyIntField(storyBucketBuilder, this, -422931498);
        GraphQLModelHelper.setModelField(storyBucketBuilder, this, GraphQLUnifiedStoryBucketToUnifiedStoriesConnection.class, 2094798502, 1543825282);
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(storyBucketBuilder);
        GraphQLAssertions.assertNonNull(resolveTypeName);
        return GraphQLModelHelper.toTreeModel(storyBucketBuilder, GraphQLStoryBucket.class, resolveTypeName, -1094639382);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Base-class name for a JNI-backed instance, otherwise a name resolved from this object.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveTypeName(this);
    }
}
