/*
 * Builds an immutable GarvoriaAction model that holds one nested GraphQLGarvoriaBundle object, and
 * it is itself the nested object of GraphQLGarvoriaRootAction. Each build path creates a
 * BloksActionHelper for this instance, or for null when isValidGraphServicesJNIModel() is false.
 * It adds the bundle as an object field and passes the helper to GraphQLModelHelper. No finish
 * call precedes build. buildModel and buildModelCopy differ only in build versus buildCopy.
 */
package com.facebook.graphql.model;

import common.BloksActionHelper;
import common.GraphQLModel;
import common.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * GraphQLGarvoriaRootAction passes this typeTag, -1364356904, as the child tag of its object field.
 * Change both together.
 */
@ModelIdentity(typeTag = -1364356904)
@GeneratedGraphQL
public final class GraphQLGarvoriaAction extends BaseModelWithTree implements GraphQLModel {
    /**
     * The typeTag and optional field keys go straight to the superclass.
     */
    @DoNotStrip
    public GraphQLGarvoriaAction(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModel() {
        GraphQLGarvoriaAction graphQLGarvoriaAction;
        // When the JNI validity check fails, the helper is given null instead of this.
        if (!isValidGraphServicesJNIModel()) {
            graphQLGarvoriaAction = null;
        } else {
            graphQLGarvoriaAction = this;
        }
        BloksActionHelper garvoriaActionHelper = new BloksActionHelper(graphQLGarvoriaAction);
        // The last argument, 2070882041, is the typeTag of GraphQLGarvoriaBundle. It must follow that
        // class if its tag changes.
        GraphQLModelHelper.addObjectField(garvoriaActionHelper, this, GraphQLGarvoriaBundle.class, -1377881982, 2070882041);
        return GraphQLModelHelper.build(garvoriaActionHelper, GraphQLGarvoriaAction.class, "GarvoriaAction", -1364356904);
    }

    /**
     * Mirrors buildModel and ends in buildCopy.
     */
    @Override
    public final BaseModelWithTree buildModelCopy() {
        GraphQLGarvoriaAction graphQLGarvoriaAction;
        if (!isValidGraphServicesJNIModel()) {
            graphQLGarvoriaAction = null;
        } else {
            graphQLGarvoriaAction = this;
        }
        BloksActionHelper garvoriaActionHelper = new BloksActionHelper(graphQLGarvoriaAction);
        // The same two numbers as in buildModel, including the GraphQLGarvoriaBundle tag
        // 2070882041, must be kept here as well.
        GraphQLModelHelper.addObjectField(garvoriaActionHelper, this, GraphQLGarvoriaBundle.class, -1377881982, 2070882041);
        return GraphQLModelHelper.buildCopy(garvoriaActionHelper, GraphQLGarvoriaAction.class, "GarvoriaAction", -1364356904);
    }

    /**
     * Must match the "GarvoriaAction" literal that both build calls pass.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GarvoriaAction";
    }
}
