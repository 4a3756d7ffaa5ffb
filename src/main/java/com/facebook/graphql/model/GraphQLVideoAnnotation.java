/*
 * Model class for VideoAnnotation, with a fixed type name. Each copy method creates a
 * VideoAnnotationWrapper, seeded with this model only when isValidGraphServicesJNIModel() holds,
 * and calls prepareBuild on it. GraphQLModelHelper then produces an immutable or mutable copy
 * under the fixed name and type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.VideoAnnotationWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1590128903)
public final class GraphQLVideoAnnotation extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "VideoAnnotation";
    }

    @DoNotStrip
    public GraphQLVideoAnnotation(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutable() {
        // An invalid model yields a wrapper built from null, and this method passes no other data
        // of this model to the helper.
        GraphQLModelHelper videoAnnotationWrapper = new VideoAnnotationWrapper((isValidGraphServicesJNIModel() ? this : null));
        // The wrapper is prepared before the copy is requested, here and in toMutable.
        videoAnnotationWrapper.prepareBuild();
        return GraphQLModelHelper.createImmutableCopy(videoAnnotationWrapper, GraphQLVideoAnnotation.class, "VideoAnnotation", 1590128903);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        GraphQLModelHelper videoAnnotationWrapper = new VideoAnnotationWrapper((isValidGraphServicesJNIModel() ? this : null));
        videoAnnotationWrapper.prepareBuild();
        return GraphQLModelHelper.createMutableCopy(videoAnnotationWrapper, GraphQLVideoAnnotation.class, "VideoAnnotation", 1590128903);
    }
}
