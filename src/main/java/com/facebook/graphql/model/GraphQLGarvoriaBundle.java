/*
 * Builds an immutable GarvoriaBundle model that holds one list field, and it is nested under
 * GraphQLGarvoriaAction. Each build path creates a BloksBundleHelper for this instance, or for
 * null when isValidGraphServicesJNIModel() is false. It adds the list under key 1502950793 with
 * this as the source and hands the helper to GraphQLModelHelper. The list field is the only step
 * before build or buildCopy, and the two paths must stay identical apart from that final call.
 */
package com.facebook.graphql.model;

import common.BloksBundleHelper;
import common.GraphQLModel;
import common.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * GraphQLGarvoriaAction uses this typeTag, 2070882041, as the child tag for its bundle field. Change
 * both together.
 */
@ModelIdentity(typeTag = 2070882041)
@GeneratedGraphQL
public final class GraphQLGarvoriaBundle extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the typeTag and nullable field keys unchanged to the superclass.
     */
    @DoNotStrip
    public GraphQLGarvoriaBundle(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModel() {
        GraphQLGarvoriaBundle graphQLGarvoriaBundle;
        // A model that fails the JNI validity check gives the helper null rather than itself.
        if (!isValidGraphServicesJNIModel()) {
            graphQLGarvoriaBundle = null;
        } else {
            graphQLGarvoriaBundle = this;
        }
        BloksBundleHelper garvoriaBundleHelper = new BloksBundleHelper(graphQLGarvoriaBundle);
        // The list is read through this, not through the helper argument, which may be null.
        GraphQLModelHelper.addListField(garvoriaBundleHelper, this, 1502950793);
        return GraphQLModelHelper.build(garvoriaBundleHelper, GraphQLGarvoriaBundle.class, "GarvoriaBundle", 2070882041);
    }

    /**
     * Same list key and steps as buildModel, ending in buildCopy.
     */
    @Override
    public final BaseModelWithTree buildModelCopy() {
        GraphQLGarvoriaBundle graphQLGarvoriaBundle;
        if (!isValidGraphServicesJNIModel()) {
            graphQLGarvoriaBundle = null;
        } else {
            graphQLGarvoriaBundle = this;
        }
        BloksBundleHelper garvoriaBundleHelper = new BloksBundleHelper(graphQLGarvoriaBundle);
        GraphQLModelHelper.addListField(garvoriaBundleHelper, this, 1502950793);
        return GraphQLModelHelper.buildCopy(garvoriaBundleHelper, GraphQLGarvoriaBundle.class, "GarvoriaBundle", 2070882041);
    }

    /**
     * The fixed name matches the string that both build calls pass.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GarvoriaBundle";
    }
}
