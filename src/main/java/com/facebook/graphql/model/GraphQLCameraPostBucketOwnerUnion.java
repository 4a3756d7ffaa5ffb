/*
 * Tree-backed model node whose type name is not fixed: it is read from the tree when the model is
 * a valid GraphServices JNI model and is otherwise resolved by ModelTypeNameResolver. Copies go
 * through CameraPostBucketOwnerUnionBuilder: the builder is seeded, common fields are copied with
 * copyCommon, prepare is called, and the type name is then resolved from the builder, checked by
 * GraphQLAssertions, and passed to the build call with the ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import X.CameraPostBucketOwnerUnionBuilder;
import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1936805586)
public final class GraphQLCameraPostBucketOwnerUnion extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCameraPostBucketOwnerUnion(final int n, @Nullable final int[] array) {
        super(n, array);
    }
    
    @ImmutableGetter
    @Nullable
    @Override
    public final String getTypeName() {
        // A valid JNI model takes its name from the inherited getter; any other model goes through
        // the resolver.
        if (this.isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolve(this);
    }
    
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        final GraphQLModelHelper cameraPostBucketOwnerUnionBuilder = new CameraPostBucketOwnerUnionBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        // Common fields are copied from this model whether or not it was passed as the builder's
        // seed.
        GraphQLModelHelper.copyCommon(cameraPostBucketOwnerUnionBuilder, this);
        cameraPostBucketOwnerUnionBuilder.prepare();
        // Resolution runs after copyCommon and prepare and reads the builder rather than this
        // model.
        final String resolveTypeName = GraphQLModelHelper.resolveTypeName(cameraPostBucketOwnerUnionBuilder);
        // The resolved name is asserted before building, because the build uses it in place of a
        // fixed string.
        GraphQLAssertions.assertTypeName(resolveTypeName);
        return GraphQLModelHelper.buildImmutable(cameraPostBucketOwnerUnionBuilder, GraphQLCameraPostBucketOwnerUnion.class, resolveTypeName, -1936805586);
    }
    
    @Override
    public final BaseModelWithTree toMutableCopy() {
        final GraphQLModelHelper cameraPostBucketOwnerUnionBuilder = new CameraPostBucketOwnerUnionBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyCommon(cameraPostBucketOwnerUnionBuilder, this);
        cameraPostBucketOwnerUnionBuilder.prepare();
        final String resolveTypeName = GraphQLModelHelper.resolveTypeName(cameraPostBucketOwnerUnionBuilder);
        GraphQLAssertions.assertTypeName(resolveTypeName);
        // Same step order as toImmutableCopy, ending in buildMutable.
        return GraphQLModelHelper.buildMutable(cameraPostBucketOwnerUnionBuilder, GraphQLCameraPostBucketOwnerUnion.class, resolveTypeName, -1936805586);
    }
}
