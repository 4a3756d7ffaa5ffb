/*
 * Model wrapper for PhotoTagsEdge, the element type of GraphQLPhotoTagsConnection's list, whose
 * copies carry one nested GraphQLPhotoTag. Each copy method makes a copier from this instance or
 * from null, adds that field and builds the copy under the fixed name and the tag -1035969863.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PhotoTagsEdgeCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1035969863)
public final class GraphQLPhotoTagsEdge extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PhotoTagsEdge";
    }

    @DoNotStrip
    public GraphQLPhotoTagsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFrozen() {
        GraphQLPhotoTagsEdge source = null;
        // Any instance that is not a valid JNI model gives the copier a null source.
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PhotoTagsEdgeCopier copier = new PhotoTagsEdgeCopier(source);
        // -1962837888 equals GraphQLPhotoTag's @ModelIdentity tag; the nested value is read from
        // this instance directly.
        GraphQLModelHelper.addSingleField(copier, this, GraphQLPhotoTag.class, 114586, -1962837888);
        // The type tag here is the one GraphQLPhotoTagsConnection passes for its list elements.
        return GraphQLModelHelper.buildFrozen(copier, GraphQLPhotoTagsEdge.class, "PhotoTagsEdge", -1035969863);
    }

    @Override
    public final BaseModelWithTree copyUnfrozen() {
        GraphQLPhotoTagsEdge source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PhotoTagsEdgeCopier copier = new PhotoTagsEdgeCopier(source);
        GraphQLModelHelper.addSingleField(copier, this, GraphQLPhotoTag.class, 114586, -1962837888);
        return GraphQLModelHelper.buildUnfrozen(copier, GraphQLPhotoTagsEdge.class, "PhotoTagsEdge", -1035969863);
    }
}
