/*
 * Wraps a scene model whose conversions run one traverseAll call on a PhotoBoothSceneTraverser.
 * The traverser wraps this object, or null when isValidGraphServicesJNIModel fails.
 * GraphQLModelHelper then builds an immutable or mutable copy. The two methods match except for
 * the build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.PhotoBoothSceneTraverser;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag is repeated as the last argument of both build calls.
 */
@ModelIdentity(typeTag = 510972711)
@GeneratedGraphQL
public final class GraphQLPercepticonsPhotoBoothScene extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPercepticonsPhotoBoothScene(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLPercepticonsPhotoBoothScene graphQLPercepticonsPhotoBoothScene;
        // Only a valid model is handed to the traverser; otherwise it receives null, and nothing
        // else passes this to the walk here.
        if (isValidGraphServicesJNIModel()) {
            graphQLPercepticonsPhotoBoothScene = this;
        } else {
            graphQLPercepticonsPhotoBoothScene = null;
        }
        // The traverser is held through the GraphQLModelHelper type, and traverseAll is called on
        // that reference.
        GraphQLModelHelper photoBoothSceneTraverser = new PhotoBoothSceneTraverser(graphQLPercepticonsPhotoBoothScene);
        // The walk has to finish before buildImmutable is given the traverser.
        photoBoothSceneTraverser.traverseAll();
        return GraphQLModelHelper.buildImmutable(photoBoothSceneTraverser, GraphQLPercepticonsPhotoBoothScene.class, "PercepticonsPhotoBoothScene", 510972711);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLPercepticonsPhotoBoothScene graphQLPercepticonsPhotoBoothScene;
        if (isValidGraphServicesJNIModel()) {
            graphQLPercepticonsPhotoBoothScene = this;
        } else {
            graphQLPercepticonsPhotoBoothScene = null;
        }
        // The construction matches toImmutableModel, so both copies start from the same traverser
        // state.
        GraphQLModelHelper photoBoothSceneTraverser = new PhotoBoothSceneTraverser(graphQLPercepticonsPhotoBoothScene);
        photoBoothSceneTraverser.traverseAll();
        // Builds the mutable copy with the same name and tag used for the immutable one.
        return GraphQLModelHelper.buildMutable(photoBoothSceneTraverser, GraphQLPercepticonsPhotoBoothScene.class, "PercepticonsPhotoBoothScene", 510972711);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PercepticonsPhotoBoothScene";
    }
}
