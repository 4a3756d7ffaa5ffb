/*
 * Model class that copies itself through an ErrorBuilder constructed from this instance, or from
 * null when isValidGraphServicesJNIModel() is false. Three GraphQLModelHelper copy calls, by tag,
 * by type and by kind, each receive this instance and their own number and fill the builder. The
 * builder is then built as immutable or mutable under the name Error and tag -1876226731.
 */
package com.facebook.graphql.model;

import X.ErrorBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This class tag is distinct from the three numbers given to the copy calls, and only this one
 * goes to the build calls.
 */
@ModelIdentity(typeTag = -1876226731)
@GeneratedGraphQL
public final class GraphQLError extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLError(int flatBufferId, @Nullable int[] elements) {
        super(flatBufferId, elements);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        GraphQLError model = this;
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        ErrorBuilder errorBuilder = new ErrorBuilder(model);
        // All three copy calls receive this rather than the local model, so they get the instance
        // even when the builder started from null; copyAsMutable repeats them in the same order.
        GraphQLModelHelper.copyFieldsByTag(errorBuilder, this, 3059181);
        GraphQLModelHelper.copyFieldsByType(errorBuilder, this, -1724546052);
        GraphQLModelHelper.copyFieldsByKind(errorBuilder, this, -1857640538);
        return GraphQLModelHelper.buildImmutable(errorBuilder, GraphQLError.class, "Error", -1876226731);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        GraphQLError model = this;
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        ErrorBuilder errorBuilder = new ErrorBuilder(model);
        GraphQLModelHelper.copyFieldsByTag(errorBuilder, this, 3059181);
        GraphQLModelHelper.copyFieldsByType(errorBuilder, this, -1724546052);
        GraphQLModelHelper.copyFieldsByKind(errorBuilder, this, -1857640538);
        return GraphQLModelHelper.buildMutable(errorBuilder, GraphQLError.class, "Error", -1876226731);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "Error";
    }
}
