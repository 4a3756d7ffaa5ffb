/*
 * Builds an immutable model for a GarvoriaRootComponent object that adds no fields of its own.
 * Each build method creates a BloksRootComponentHelper for this instance, or for null when
 * isValidGraphServicesJNIModel() is false. It calls finish on the helper and passes it to
 * GraphQLModelHelper together with the class, the type name and the type tag. The two methods
 * differ only in build versus buildCopy.
 */
package com.facebook.graphql.model;

import common.BloksRootComponentHelper;
import common.GraphQLModel;
import common.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag 651067420 must equal the last argument of both build calls.
 */
@ModelIdentity(typeTag = 651067420)
@GeneratedGraphQL
public final class GraphQLGarvoriaRootComponent extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGarvoriaRootComponent(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModel() {
        GraphQLGarvoriaRootComponent graphQLGarvoriaRootComponent;
        // A model that fails the JNI validity check gives the helper null rather than itself.
        if (!isValidGraphServicesJNIModel()) {
            graphQLGarvoriaRootComponent = null;
        } else {
            graphQLGarvoriaRootComponent = this;
        }
        BloksRootComponentHelper garvoriaRootComponentHelper = new BloksRootComponentHelper(graphQLGarvoriaRootComponent);
        // finish is called on the helper before it is handed to build.
        garvoriaRootComponentHelper.finish();
        return GraphQLModelHelper.build(garvoriaRootComponentHelper, GraphQLGarvoriaRootComponent.class, "GarvoriaRootComponent", 651067420);
    }

    /**
     * Repeats buildModel step for step and ends in buildCopy.
     */
    @Override
    public final BaseModelWithTree buildModelCopy() {
        GraphQLGarvoriaRootComponent graphQLGarvoriaRootComponent;
        if (!isValidGraphServicesJNIModel()) {
            graphQLGarvoriaRootComponent = null;
        } else {
            graphQLGarvoriaRootComponent = this;
        }
        BloksRootComponentHelper garvoriaRootComponentHelper = new BloksRootComponentHelper(graphQLGarvoriaRootComponent);
        garvoriaRootComponentHelper.finish();
        return GraphQLModelHelper.buildCopy(garvoriaRootComponentHelper, GraphQLGarvoriaRootComponent.class, "GarvoriaRootComponent", 651067420);
    }

    /**
     * The fixed name matches the string that both build calls pass.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GarvoriaRootComponent";
    }
}
