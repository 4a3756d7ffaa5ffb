/*
 * Model class for the StreamingImage GraphQL type that turns itself into an immutable or a mutable
 * copy. Each copy method seeds a StreamingImageBuilder with this instance when
 * isValidGraphServicesJNIModel() is true and with null otherwise. It calls prepare() and then
 * passes the builder to the helper's build step, together with the type name and the tag from the
 * ModelIdentity annotation. The class keeps no state of its own.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StreamingImageBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1382845655)
@GeneratedGraphQL
public final class GraphQLStreamingImage extends BaseModelWithTree implements GraphQLModel {

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "StreamingImage";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        StreamingImageBuilder builder;
        GraphQLStreamingImage graphQLModel;
        // Only a JNI-backed model is handed to the builder; any other instance leaves the seed
        // null.
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new StreamingImageBuilder(graphQLModel);
        // The builder is prepared before the helper builds from it; the mutable path keeps the
        // same order.
        builder.prepare();
        return GraphQLModelHelper.buildImmutable(builder, GraphQLStreamingImage.class, "StreamingImage", -1382845655);
    }

    @DoNotStrip
    public GraphQLStreamingImage(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        StreamingImageBuilder builder;
        GraphQLStreamingImage graphQLModel;
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new StreamingImageBuilder(graphQLModel);
        builder.prepare();
        return GraphQLModelHelper.buildMutable(builder, GraphQLStreamingImage.class, "StreamingImage", -1382845655);
    }
}
