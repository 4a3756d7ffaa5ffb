/*
 * Tree-backed model node with a constant type name. Its immutable and mutable copies are built
 * with CameraFrameQPStyleInfoBuilder. The builder is seeded with this model when it passes
 * isValidGraphServicesJNIModel and with null otherwise, then prepared, then given to
 * GraphQLModelHelper together with the class, name and the typeTag from ModelIdentity.
 */
package com.facebook.graphql.model;

import X.CameraFrameQPStyleInfoBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 874064851)
public final class GraphQLCameraFrameQPFeedObjectStyleInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCameraFrameQPFeedObjectStyleInfo(final int n, @Nullable final int[] array) {
        super(n, array);
    }
    
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Fixed string, matching the name passed to both build calls below.
        return "CameraFrameQPFeedObjectStyleInfo";
    }
    
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // The builder class name differs from the model class name; the source is this model or
        // null.
        final GraphQLModelHelper cameraFrameQPStyleInfoBuilder = new CameraFrameQPStyleInfoBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        // prepare comes between seeding and building.
        cameraFrameQPStyleInfoBuilder.prepare();
        // The typeTag argument equals the ModelIdentity value on the class.
        return GraphQLModelHelper.buildImmutable(cameraFrameQPStyleInfoBuilder, GraphQLCameraFrameQPFeedObjectStyleInfo.class, "CameraFrameQPFeedObjectStyleInfo", 874064851);
    }
    
    @Override
    public final BaseModelWithTree toMutableCopy() {
        final GraphQLModelHelper cameraFrameQPStyleInfoBuilder = new CameraFrameQPStyleInfoBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        cameraFrameQPStyleInfoBuilder.prepare();
        // Only the build method differs from toImmutableCopy.
        return GraphQLModelHelper.buildMutable(cameraFrameQPStyleInfoBuilder, GraphQLCameraFrameQPFeedObjectStyleInfo.class, "CameraFrameQPFeedObjectStyleInfo", 874064851);
    }
}
