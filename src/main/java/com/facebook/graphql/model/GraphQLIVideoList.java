/*
 * Copies a model whose type name is read per instance instead of being fixed. Each copy method
 * seeds a VideoListBuilder with this model only if it is a valid native-backed model. It then
 * copies the type name across, asserts the name is present, and builds with that name and the
 * fixed tag from @ModelIdentity. getTypeName makes the same validity check to pick where the name
 * comes from.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.ModelTypeNameResolver;
import X.GraphQLModelHelper;
import X.VideoListBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1529717015)
public final class GraphQLIVideoList extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLIVideoList(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLIVideoList source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        VideoListBuilder videoListBuilder = new VideoListBuilder(source);
        // The name returned here, not a constant, labels the built copy. It is taken from this
        // model even when the builder's source is null.
        String typeName = GraphQLModelHelper.copyTypeName(videoListBuilder, this);
        // The check sits between reading the name and building, so a missing name is reported
        // before any copy is made.
        GraphQLAssertions.checkNotNull(typeName);
        result = GraphQLModelHelper.buildWithTree(videoListBuilder, GraphQLIVideoList.class, typeName, 1529717015);
        return result;
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLIVideoList source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        VideoListBuilder videoListBuilder = new VideoListBuilder(source);
        String typeName = GraphQLModelHelper.copyTypeName(videoListBuilder, this);
        GraphQLAssertions.checkNotNull(typeName);
        // Identical to copyWithTree except for buildWithoutTree. The two methods must copy the
        // same fields to produce matching copies.
        result = GraphQLModelHelper.buildWithoutTree(videoListBuilder, GraphQLIVideoList.class, typeName, 1529717015);
        return result;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same split as in the copy methods: valid native-backed instances defer to the
        // superclass, and the rest ask ModelTypeNameResolver.
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolveTypeName(this);
    }
}
