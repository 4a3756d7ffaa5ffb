/*
 * Model wrapper for PhotoEncoding whose copies add no fields. Each copy method creates a
 * PhotoEncodingCopier from this instance when it is a valid JNI model, or from null otherwise,
 * calls finishTree and builds a frozen or unfrozen object under the fixed name and tag.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PhotoEncodingCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1649974076)
public final class GraphQLPhotoEncoding extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PhotoEncoding";
    }

    @DoNotStrip
    public GraphQLPhotoEncoding(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFrozen() {
        GraphQLPhotoEncoding source = null;
        // Only a valid JNI model is used as the source; any other instance is not read here.
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper copier = new PhotoEncodingCopier(source);
        copier.finishTree();
        // 1649974076 is the @ModelIdentity typeTag of this class.
        return GraphQLModelHelper.buildFrozen(copier, GraphQLPhotoEncoding.class, "PhotoEncoding", 1649974076);
    }

    @Override
    public final BaseModelWithTree copyUnfrozen() {
        GraphQLPhotoEncoding source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper copier = new PhotoEncodingCopier(source);
        copier.finishTree();
        return GraphQLModelHelper.buildUnfrozen(copier, GraphQLPhotoEncoding.class, "PhotoEncoding", 1649974076);
    }
}
