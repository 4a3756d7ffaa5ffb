/*
 * Tree-backed model node with a fixed type name and no fields of its own. Each copy method seeds a
 * CameraPostStoryInfoBuilder with this model or null, prepares it, and asks GraphQLModelHelper for
 * an immutable or mutable instance with this class, the name and the ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import X.CameraPostStoryInfoBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -960809342)
public final class GraphQLCameraPostStoryInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCameraPostStoryInfo(final int n, @Nullable final int[] array) {
        super(n, array);
    }
    
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Constant, so no resolver or tree lookup is involved.
        return "CameraPostStoryInfo";
    }
    
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Seeding uses this only when isValidGraphServicesJNIModel returns true.
        final GraphQLModelHelper cameraPostStoryInfoBuilder = new CameraPostStoryInfoBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        // prepare is called on the builder before it is handed to the helper.
        cameraPostStoryInfoBuilder.prepare();
        // Name and typeTag are the same literals used by getTypeName and the annotation.
        return GraphQLModelHelper.buildImmutable(cameraPostStoryInfoBuilder, GraphQLCameraPostStoryInfo.class, "CameraPostStoryInfo", -960809342);
    }
    
    @Override
    public final BaseModelWithTree toMutableCopy() {
        final GraphQLModelHelper cameraPostStoryInfoBuilder = new CameraPostStoryInfoBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        cameraPostStoryInfoBuilder.prepare();
        // Mirrors toImmutableCopy except for buildMutable.
        return GraphQLModelHelper.buildMutable(cameraPostStoryInfoBuilder, GraphQLCameraPostStoryInfo.class, "CameraPostStoryInfo", -960809342);
    }
}
