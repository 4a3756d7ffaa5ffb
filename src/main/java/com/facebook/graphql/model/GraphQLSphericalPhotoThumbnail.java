/*
 * Defines the SphericalPhotoThumbnail model, tagged 792139988, which carries an int, a URI and a
 * float field across freezing. Each freeze method builds a SphericalPhotoThumbnailBuilder that
 * receives this instance only when isValidGraphServicesJNIModel() holds. It then copies the three
 * fields by key and freezes eagerly or lazily under the fixed name.
 */
package com.facebook.graphql.model;

import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;
import modelsupport.SphericalPhotoThumbnailBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 792139988)
public final class GraphQLSphericalPhotoThumbnail extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSphericalPhotoThumbnail(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SphericalPhotoThumbnail";
    }

    @Override
    public final BaseModelWithTree freezeModel() {
        // The builder gets this instance for a valid GraphServices JNI model and null otherwise.
        GraphQLSphericalPhotoThumbnail graphQLSphericalPhotoThumbnail = isValidGraphServicesJNIModel() ? this : null;
        SphericalPhotoThumbnailBuilder sphericalPhotoThumbnailBuilder = new SphericalPhotoThumbnailBuilder(graphQLSphericalPhotoThumbnail);
        // Each copy uses the helper that matches the field's value kind (int, URI, float) together
        // with that field's key. freezeModelLazily copies the same three keys in the same order,
        // and all copies precede the freeze call.
        GraphQLModelHelper.copyIntField(sphericalPhotoThumbnailBuilder, this, -1221029593);
        GraphQLModelHelper.copyUriField(sphericalPhotoThumbnailBuilder, this, 116076);
        GraphQLModelHelper.copyFloatField(sphericalPhotoThumbnailBuilder, this, 113126854);
        // The name matches getTypeName, and 792139988 matches @ModelIdentity.
        return GraphQLModelHelper.freeze(sphericalPhotoThumbnailBuilder, GraphQLSphericalPhotoThumbnail.class, "SphericalPhotoThumbnail", 792139988);
    }

    @Override
    public final BaseModelWithTree freezeModelLazily() {
        GraphQLSphericalPhotoThumbnail graphQLSphericalPhotoThumbnail = isValidGraphServicesJNIModel() ? this : null;
        SphericalPhotoThumbnailBuilder sphericalPhotoThumbnailBuilder = new SphericalPhotoThumbnailBuilder(graphQLSphericalPhotoThumbnail);
        GraphQLModelHelper.copyIntField(sphericalPhotoThumbnailBuilder, this, -1221029593);
        GraphQLModelHelper.copyUriField(sphericalPhotoThumbnailBuilder, this, 116076);
        GraphQLModelHelper.copyFloatField(sphericalPhotoThumbnailBuilder, this, 113126854);
        return GraphQLModelHelper.freezeLazily(sphericalPhotoThumbnailBuilder, GraphQLSphericalPhotoThumbnail.class, "SphericalPhotoThumbnail", 792139988);
    }
}
