/*
 * Wraps a connection model that links a scene to its photos. Each conversion builds a
 * PhotoBoothScenePhotosTraverser around this object, or around null when
 * isValidGraphServicesJNIModel fails. It calls traverseAll and passes the traverser to
 * GraphQLModelHelper for an immutable or mutable build. Name, tag and traversal are the same on
 * both paths; only the build method changes.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.PhotoBoothScenePhotosTraverser;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag also appears as the last argument of buildImmutable and buildMutable, and all three
 * must stay equal.
 */
@ModelIdentity(typeTag = 432950763)
@GeneratedGraphQL
public final class GraphQLPercepticonsPhotoBoothSceneToScenePhotosConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPercepticonsPhotoBoothSceneToScenePhotosConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLPercepticonsPhotoBoothSceneToScenePhotosConnection graphQLPercepticonsPhotoBoothSceneToScenePhotosConnection;
        // When the check fails the traverser is given null. Here this reaches the walk only
        // through the traverser's constructor.
        if (isValidGraphServicesJNIModel()) {
            graphQLPercepticonsPhotoBoothSceneToScenePhotosConnection = this;
        } else {
            graphQLPercepticonsPhotoBoothSceneToScenePhotosConnection = null;
        }
        // Declared as GraphQLModelHelper, so traverseAll and the build both act on this one
        // reference.
        GraphQLModelHelper photoBoothScenePhotosTraverser = new PhotoBoothScenePhotosTraverser(graphQLPercepticonsPhotoBoothSceneToScenePhotosConnection);
        // Runs the whole walk in one call. It precedes the build, which is given the same
        // traverser.
        photoBoothScenePhotosTraverser.traverseAll();
        // The type name matches getTypeName and the tag matches @ModelIdentity.
        return GraphQLModelHelper.buildImmutable(photoBoothScenePhotosTraverser, GraphQLPercepticonsPhotoBoothSceneToScenePhotosConnection.class, "PercepticonsPhotoBoothSceneToScenePhotosConnection", 432950763);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLPercepticonsPhotoBoothSceneToScenePhotosConnection graphQLPercepticonsPhotoBoothSceneToScenePhotosConnection;
        if (isValidGraphServicesJNIModel()) {
            graphQLPercepticonsPhotoBoothSceneToScenePhotosConnection = this;
        } else {
            graphQLPercepticonsPhotoBoothSceneToScenePhotosConnection = null;
        }
        GraphQLModelHelper photoBoothScenePhotosTraverser = new PhotoBoothScenePhotosTraverser(graphQLPercepticonsPhotoBoothSceneToScenePhotosConnection);
        // The same single traverseAll call as in toImmutableModel, so both copies are built after
        // an identical walk.
        photoBoothScenePhotosTraverser.traverseAll();
        // buildMutable replaces buildImmutable; every other argument stays the same.
        return GraphQLModelHelper.buildMutable(photoBoothScenePhotosTraverser, GraphQLPercepticonsPhotoBoothSceneToScenePhotosConnection.class, "PercepticonsPhotoBoothSceneToScenePhotosConnection", 432950763);
    }

    /**
     * Returns the same string both build calls pass as the type name.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PercepticonsPhotoBoothSceneToScenePhotosConnection";
    }
}
