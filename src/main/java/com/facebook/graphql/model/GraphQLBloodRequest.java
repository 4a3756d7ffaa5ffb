/*
 * Builds an immutable model for a BloodRequest object that adds no fields of its own. Each build
 * method chooses this instance or null for a new helper, depending on
 * isValidGraphServicesJNIModel(). It then calls finish on the helper and passes it to
 * GraphQLModelHelper together with the class, the type name and the type tag. The two methods
 * differ only in build versus buildCopy.
 */
package com.facebook.graphql.model;

import common.BloodRequestHelper;
import common.GraphQLModel;
import common.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag 1713526024 is also the last argument of both build calls, and the three must match.
 */
@ModelIdentity(typeTag = 1713526024)
@GeneratedGraphQL
public final class GraphQLBloodRequest extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLBloodRequest(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModel() {
        GraphQLBloodRequest graphQLBloodRequest;
        // On a failed JNI validity check the helper gets null instead of this.
        if (!isValidGraphServicesJNIModel()) {
            graphQLBloodRequest = null;
        } else {
            graphQLBloodRequest = this;
        }
        BloodRequestHelper bloodRequestHelper = new BloodRequestHelper(graphQLBloodRequest);
        bloodRequestHelper.finish();
        return GraphQLModelHelper.build(bloodRequestHelper, GraphQLBloodRequest.class, "BloodRequest", 1713526024);
    }

    /**
     * Mirrors buildModel and ends in buildCopy, so the two must be changed together.
     */
    @Override
    public final BaseModelWithTree buildModelCopy() {
        GraphQLBloodRequest graphQLBloodRequest;
        if (!isValidGraphServicesJNIModel()) {
            graphQLBloodRequest = null;
        } else {
            graphQLBloodRequest = this;
        }
        BloodRequestHelper bloodRequestHelper = new BloodRequestHelper(graphQLBloodRequest);
        bloodRequestHelper.finish();
        return GraphQLModelHelper.buildCopy(bloodRequestHelper, GraphQLBloodRequest.class, "BloodRequest", 1713526024);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "BloodRequest";
    }
}
