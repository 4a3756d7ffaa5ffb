/*
 * Model class that copies itself through an EligiblePagesBuilder. The builder is constructed from
 * this instance, or from null when isValidGraphServicesJNIModel() is false.
 * GraphQLModelHelper.copyFields then gets the builder and this instance, and the builder is built
 * as immutable or mutable under the name EligiblePagesToJoinGroupConnection and tag -135014883.
 */
package com.facebook.graphql.model;

import X.EligiblePagesBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The same tag appears literally in both copy methods and must be kept in step with this one.
 */
@ModelIdentity(typeTag = -135014883)
@GeneratedGraphQL
public final class GraphQLEligiblePagesToJoinGroupConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEligiblePagesToJoinGroupConnection(int flatBufferId, @Nullable int[] elements) {
        super(flatBufferId, elements);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        GraphQLEligiblePagesToJoinGroupConnection model = this;
        // The check decides only what the builder's constructor receives; the copyFields call that
        // follows is unaffected.
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EligiblePagesBuilder eligiblePagesBuilder = new EligiblePagesBuilder(model);
        // copyFields is given this and not the possibly-null model, so it sees the instance in
        // both branches; the mutable copy runs the identical sequence.
        GraphQLModelHelper.copyFields(eligiblePagesBuilder, this);
        return GraphQLModelHelper.buildImmutable(eligiblePagesBuilder, GraphQLEligiblePagesToJoinGroupConnection.class, "EligiblePagesToJoinGroupConnection", -135014883);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        GraphQLEligiblePagesToJoinGroupConnection model = this;
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EligiblePagesBuilder eligiblePagesBuilder = new EligiblePagesBuilder(model);
        GraphQLModelHelper.copyFields(eligiblePagesBuilder, this);
        return GraphQLModelHelper.buildMutable(eligiblePagesBuilder, GraphQLEligiblePagesToJoinGroupConnection.class, "EligiblePagesToJoinGroupConnection", -135014883);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "EligiblePagesToJoinGroupConnection";
    }
}
