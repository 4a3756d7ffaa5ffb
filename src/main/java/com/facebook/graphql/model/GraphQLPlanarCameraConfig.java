/*
 * Wraps a PlanarCameraConfig GraphQL object, held as a handle and an int array, and turns it into
 * mutable or frozen copies. Each conversion passes this object to a PlanarCameraConfigBuilder as
 * its source when isValidGraphServicesJNIModel() holds, and null when it does not. It then copies
 * one int field and one boolean field by their numeric keys. Finally it hands the builder to
 * GraphQLModelHelper with the class, the fixed type name and the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PlanarCameraConfigBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1565356875)
public final class GraphQLPlanarCameraConfig extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPlanarCameraConfig(int handle, @Nullable int[] data) {
        super(handle, data);
    }

    /**
     * Builds the mutable copy with the same steps as getFrozenModel except the last call, so a
     * field copied here must also be copied there, in the same order.
     */
    @Override
    public final BaseModelWithTree getMutableModel() {
        GraphQLPlanarCameraConfig graphQLPlanarCameraConfig;
        // The builder gets this object as its source only when it is a valid native-backed model;
        // otherwise null is passed in its place.
        if (isValidGraphServicesJNIModel()) {
            graphQLPlanarCameraConfig = this;
        } else {
            graphQLPlanarCameraConfig = null;
        }
        PlanarCameraConfigBuilder planarCameraConfigBuilder = new PlanarCameraConfigBuilder(graphQLPlanarCameraConfig);
        GraphQLModelHelper.copyIntField(planarCameraConfigBuilder, this, -625904663);
        GraphQLModelHelper.copyBooleanField(planarCameraConfigBuilder, this, -625904662);
        // The last argument equals the @ModelIdentity typeTag on the class, and the two must stay
        // equal if either changes.
        return GraphQLModelHelper.buildMutableModel(planarCameraConfigBuilder, GraphQLPlanarCameraConfig.class, "PlanarCameraConfig", -1565356875);
    }

    @Override
    public final BaseModelWithTree getFrozenModel() {
        GraphQLPlanarCameraConfig graphQLPlanarCameraConfig;
        if (isValidGraphServicesJNIModel()) {
            graphQLPlanarCameraConfig = this;
        } else {
            graphQLPlanarCameraConfig = null;
        }
        PlanarCameraConfigBuilder planarCameraConfigBuilder = new PlanarCameraConfigBuilder(graphQLPlanarCameraConfig);
        GraphQLModelHelper.copyIntField(planarCameraConfigBuilder, this, -625904663);
        GraphQLModelHelper.copyBooleanField(planarCameraConfigBuilder, this, -625904662);
        return GraphQLModelHelper.buildFrozenModel(planarCameraConfigBuilder, GraphQLPlanarCameraConfig.class, "PlanarCameraConfig", -1565356875);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PlanarCameraConfig";
    }
}
