/*
 * Model wrapper for PhotoTagsConnection, the top of a chain that continues through
 * GraphQLPhotoTagsEdge and GraphQLPhotoTag to GraphQLVect2. Each copy method makes a copier from
 * this instance or from null, adds one list of edges and builds a frozen or unfrozen object with
 * the fixed name and tag.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PhotoTagsConnectionCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 529487884)
public final class GraphQLPhotoTagsConnection extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PhotoTagsConnection";
    }

    @DoNotStrip
    public GraphQLPhotoTagsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFrozen() {
        GraphQLPhotoTagsConnection source = null;
        // Only a valid JNI model becomes the copier's source.
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PhotoTagsConnectionCopier copier = new PhotoTagsConnectionCopier(source);
        // -1035969863 is the tag GraphQLPhotoTagsEdge declares in its @ModelIdentity, so
        // renumbering that class means changing both calls in this file.
        GraphQLModelHelper.addListField(copier, this, GraphQLPhotoTagsEdge.class, 96356950, -1035969863);
        // 529487884 matches this class's @ModelIdentity typeTag.
        return GraphQLModelHelper.buildFrozen(copier, GraphQLPhotoTagsConnection.class, "PhotoTagsConnection", 529487884);
    }

    @Override
    public final BaseModelWithTree copyUnfrozen() {
        GraphQLPhotoTagsConnection source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PhotoTagsConnectionCopier copier = new PhotoTagsConnectionCopier(source);
        GraphQLModelHelper.addListField(copier, this, GraphQLPhotoTagsEdge.class, 96356950, -1035969863);
        return GraphQLModelHelper.buildUnfrozen(copier, GraphQLPhotoTagsConnection.class, "PhotoTagsConnection", 529487884);
    }
}
