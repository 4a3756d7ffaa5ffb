/*
 * Builds an immutable GarvoriaRootAction model, the top of a three-level chain: it nests a
 * GraphQLGarvoriaAction, which in turn nests a GraphQLGarvoriaBundle. Each build path creates a
 * BloksRootActionHelper for this instance, or for null when isValidGraphServicesJNIModel() is
 * false. It adds the action as an object field and passes the helper to GraphQLModelHelper with
 * this class, the name and the tag 593159411. No finish call precedes build.
 */
package com.facebook.graphql.model;

import common.BloksRootActionHelper;
import common.GraphQLModel;
import common.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag 593159411 is the last argument of both build calls and must stay equal to them.
 */
@ModelIdentity(typeTag = 593159411)
@GeneratedGraphQL
public final class GraphQLGarvoriaRootAction extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGarvoriaRootAction(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModel() {
        GraphQLGarvoriaRootAction graphQLGarvoriaRootAction;
        // On a failed JNI validity check the helper is constructed with null in place of this.
        if (!isValidGraphServicesJNIModel()) {
            graphQLGarvoriaRootAction = null;
        } else {
            graphQLGarvoriaRootAction = this;
        }
        BloksRootActionHelper garvoriaRootActionHelper = new BloksRootActionHelper(graphQLGarvoriaRootAction);
        // The value -1364356904 is the typeTag of GraphQLGarvoriaAction. It ties the nested object to
        // that class and must follow it if the tag changes.
        GraphQLModelHelper.addObjectField(garvoriaRootActionHelper, this, GraphQLGarvoriaAction.class, -1422950858, -1364356904);
        return GraphQLModelHelper.build(garvoriaRootActionHelper, GraphQLGarvoriaRootAction.class, "GarvoriaRootAction", 593159411);
    }

    /**
     * Mirrors buildModel and ends in buildCopy, so edits to the object field apply to both
     * methods.
     */
    @Override
    public final BaseModelWithTree buildModelCopy() {
        GraphQLGarvoriaRootAction graphQLGarvoriaRootAction;
        if (!isValidGraphServicesJNIModel()) {
            graphQLGarvoriaRootAction = null;
        } else {
            graphQLGarvoriaRootAction = this;
        }
        BloksRootActionHelper garvoriaRootActionHelper = new BloksRootActionHelper(graphQLGarvoriaRootAction);
        // Carries the same GraphQLGarvoriaAction tag, -1364356904, as the call in buildModel, so
        // both calls must change together.
        GraphQLModelHelper.addObjectField(garvoriaRootActionHelper, this, GraphQLGarvoriaAction.class, -1422950858, -1364356904);
        return GraphQLModelHelper.buildCopy(garvoriaRootActionHelper, GraphQLGarvoriaRootAction.class, "GarvoriaRootAction", 593159411);
    }

    /**
     * Must match the "GarvoriaRootAction" literal passed to build and buildCopy.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GarvoriaRootAction";
    }
}
