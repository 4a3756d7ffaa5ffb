/*
 * Model wrapper for the PercepticonsPhotoBoothSceneToScenePhotosEdge type that adds no fields of
 * its own when copied. Both copy methods pick a source, create the matching copier, call
 * finishTree on it and pass it to GraphQLModelHelper with this class, a fixed type name and the
 * @ModelIdentity tag. The frozen and unfrozen paths differ only in the final build call.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PercepticonsPhotoBoothSceneToScenePhotosEdgeCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1582052532)
public final class GraphQLPercepticonsPhotoBoothSceneToScenePhotosEdge extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PercepticonsPhotoBoothSceneToScenePhotosEdge";
    }

    @DoNotStrip
    public GraphQLPercepticonsPhotoBoothSceneToScenePhotosEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFrozen() {
        GraphQLPercepticonsPhotoBoothSceneToScenePhotosEdge source = null;
        // The copier reads from this instance only when it is a valid GraphServices JNI model;
        // otherwise the copier gets null.
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper copier = new PercepticonsPhotoBoothSceneToScenePhotosEdgeCopier(source);
        copier.finishTree();
        // 1582052532 is the same value as the @ModelIdentity typeTag above; keep the two in step.
        return GraphQLModelHelper.buildFrozen(copier, GraphQLPercepticonsPhotoBoothSceneToScenePhotosEdge.class, "PercepticonsPhotoBoothSceneToScenePhotosEdge", 1582052532);
    }

    @Override
    public final BaseModelWithTree copyUnfrozen() {
        GraphQLPercepticonsPhotoBoothSceneToScenePhotosEdge source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper copier = new PercepticonsPhotoBoothSceneToScenePhotosEdgeCopier(source);
        copier.finishTree();
        return GraphQLModelHelper.buildUnfrozen(copier, GraphQLPercepticonsPhotoBoothSceneToScenePhotosEdge.class, "PercepticonsPhotoBoothSceneToScenePhotosEdge", 1582052532);
    }
}
