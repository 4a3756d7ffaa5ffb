/*
 * Rebuilds a story content classification context through a ContentClassificationBuilder that
 * receives this instance only when it is JNI-backed. Each conversion copies one list of
 * GraphQLPredictedFeedTopic models onto the builder by key. It then builds with the literal name
 * and the @ModelIdentity tag, flattened in one method and as a tree in the other.
 */
package com.facebook.graphql.model;

import X.ContentClassificationBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1935814600)
public final class GraphQLStoryContentClassificationContext extends BaseModelWithTree implements GraphQLModel {
    
    @DoNotStrip
    public GraphQLStoryContentClassificationContext(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree withFlattenedTree() {
        GraphQLStoryContentClassificationContext generatedGraphQLObject = isValidGraphServicesJNIModel() ? this : null;
        ContentClassificationBuilder contentClassificationBuilder = new ContentClassificationBuilder(generatedGraphQLObject);
        // setModelListField, not setModelField, handles this field as a list of
        // GraphQLPredictedFeedTopic; the class and both keys are repeated in withTree and must
        // match there.
        GraphQLModelHelper.setModelListField(contentClassificationBuilder, this, GraphQLPredictedFeedTopic.class, -166773666, 1131104437);
        return GraphQLModelHelper.flattenModel(contentClassificationBuilder, GraphQLStoryContentClassificationContext.class, "StoryContentClassificationContext", -1935814600);
    }

    @Override
    public final BaseModelWithTree withTree() {
        // Same seeding and list copy as withFlattenedTree, ending in toTreeModel.
        GraphQLStoryContentClassificationContext generatedGraphQLObject = isValidGraphServicesJNIModel() ? this : null;
        ContentClassificationBuilder contentClassificationBuilder = new ContentClassificationBuilder(generatedGraphQLObject);
        GraphQLModelHelper.setModelListField(contentClassificationBuilder, this, GraphQLPredictedFeedTopic.class, -166773666, 1131104437);
        return GraphQLModelHelper.toTreeModel(contentClassificationBuilder, GraphQLStoryContentClassificationContext.class, "StoryContentClassificationContext", -1935814600);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Literal name, the same string given to both builds.
        return "StoryContentClassificationContext";
    }
}
