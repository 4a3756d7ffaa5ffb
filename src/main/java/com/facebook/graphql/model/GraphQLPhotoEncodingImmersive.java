/*
 * Model wrapper for PhotoEncodingImmersive whose type name is not fixed. getTypeName uses the base
 * class's name for a valid JNI model and ModelTypeNameResolver otherwise. The copy methods read
 * the name from the copier, assert it, and build the new object under that name with the
 * @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import support.GraphQLAssertions;
import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.ModelTypeNameResolver;
import support.PhotoEncodingImmersiveCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1216200218)
public final class GraphQLPhotoEncodingImmersive extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A valid JNI model answers from the base class; every other instance goes to the resolver
        // below.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolve(this);
    }

    @DoNotStrip
    public GraphQLPhotoEncodingImmersive(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFrozen() {
        PhotoEncodingImmersiveCopier photoEncodingImmersiveCopier = PhotoEncodingImmersiveCopier.of(this);
        // The name comes from the copier rather than a constant, so the built copy keeps whatever
        // name its source had.
        String readTypeName = GraphQLModelHelper.readTypeName(photoEncodingImmersiveCopier);
        // The name is checked before either build, so a name that fails the assertion stops the
        // copy before any object is built.
        GraphQLAssertions.assertTypeName(readTypeName);
        return GraphQLModelHelper.buildFrozen(photoEncodingImmersiveCopier, GraphQLPhotoEncodingImmersive.class, readTypeName, 1216200218);
    }

    @Override
    public final BaseModelWithTree copyUnfrozen() {
        PhotoEncodingImmersiveCopier photoEncodingImmersiveCopier = PhotoEncodingImmersiveCopier.of(this);
        String readTypeName = GraphQLModelHelper.readTypeName(photoEncodingImmersiveCopier);
        GraphQLAssertions.assertTypeName(readTypeName);
        // Same steps as copyFrozen; only the build call differs.
        return GraphQLModelHelper.buildUnfrozen(photoEncodingImmersiveCopier, GraphQLPhotoEncodingImmersive.class, readTypeName, 1216200218);
    }
}
