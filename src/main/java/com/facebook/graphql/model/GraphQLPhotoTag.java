/*
 * Model wrapper for PhotoTag whose copies carry one nested GraphQLVect2. GraphQLPhotoTagsEdge
 * nests this class through tag -1962837888. Each copy method makes a PhotoTagCopier from this
 * instance or null, adds the nested field and builds the copy under the fixed name and tag.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PhotoTagCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1962837888)
public final class GraphQLPhotoTag extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PhotoTag";
    }

    @DoNotStrip
    public GraphQLPhotoTag(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFrozen() {
        GraphQLPhotoTag source = null;
        // The copier reads from this instance only when it is a valid JNI model.
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PhotoTagCopier copier = new PhotoTagCopier(source);
        // The nested value is read from this instance directly; -827838883 is given with
        // GraphQLVect2 as its class, and copyUnfrozen makes the same call.
        GraphQLModelHelper.addSingleField(copier, this, GraphQLVect2.class, 1901043637, -827838883);
        // -1962837888 is this class's @ModelIdentity tag and the tag GraphQLPhotoTagsEdge passes
        // for it.
        return GraphQLModelHelper.buildFrozen(copier, GraphQLPhotoTag.class, "PhotoTag", -1962837888);
    }

    @Override
    public final BaseModelWithTree copyUnfrozen() {
        GraphQLPhotoTag source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PhotoTagCopier copier = new PhotoTagCopier(source);
        GraphQLModelHelper.addSingleField(copier, this, GraphQLVect2.class, 1901043637, -827838883);
        return GraphQLModelHelper.buildUnfrozen(copier, GraphQLPhotoTag.class, "PhotoTag", -1962837888);
    }
}
