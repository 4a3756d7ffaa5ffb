/*
 * Builds nested and flat trees for a generated profile video model without copying any field
 * explicitly. Each method gives ProfileVideoTreeBuilder this instance only when
 * isValidGraphServicesJNIModel() is true, and null otherwise. It calls applyDefaults and then
 * builds with the fixed name and the tag from the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ProfileVideoTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -233812974)
public final class GraphQLProfileVideo extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLProfileVideo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        // This becomes this only for a valid JNI-backed model; otherwise the builder is
        // constructed with null.
        GraphQLProfileVideo graphQLProfileVideo = null;
        if (isValidGraphServicesJNIModel()) {
            graphQLProfileVideo = this;
        }
        GraphQLModelHelper builder = new ProfileVideoTreeBuilder(graphQLProfileVideo);
        // applyDefaults is the only step between creating the builder and the build call.
        builder.applyDefaults();
        return GraphQLModelHelper.buildTree(builder, GraphQLProfileVideo.class, "ProfileVideo", -233812974);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        GraphQLProfileVideo graphQLProfileVideo = null;
        if (isValidGraphServicesJNIModel()) {
            graphQLProfileVideo = this;
        }
        GraphQLModelHelper builder = new ProfileVideoTreeBuilder(graphQLProfileVideo);
        builder.applyDefaults();
        // Matches buildModelTree except for the flat build call, so both methods must change
        // together.
        return GraphQLModelHelper.buildFlatTree(builder, GraphQLProfileVideo.class, "ProfileVideo", -233812974);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ProfileVideo";
    }
}
