/*
 * Tree-backed feed unit model for ThrowbackCameraRollFeedUnit that, besides its tree fields, holds
 * an ActiveNowStatusDetails object in cameraRollInfo outside the tree. getCameraRollInfo creates
 * and caches that object on first use. Both build methods copy an enum field, store a copied
 * details object on the builder, run populate(), and create the new model. They then set the
 * builder's details on that model by hand.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ThrowbackCameraRollFeedUnitBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1342147612)
public final class GraphQLThrowbackCameraRollFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Starts null and is filled lazily by getCameraRollInfo; it is public, so it can also be set
     * directly, as both build methods do on the new instance.
     */
    @Nullable
    public ActiveNowStatusDetails cameraRollInfo = null;

    @DoNotStrip
    public GraphQLThrowbackCameraRollFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ThrowbackCameraRollFeedUnit";
    }

    @Override
    public final BaseModelWithTree buildModel() {
        ThrowbackCameraRollFeedUnitBuilder throwbackCameraRollFeedUnitBuilder = new ThrowbackCameraRollFeedUnitBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyEnumField(throwbackCameraRollFeedUnitBuilder, this, -433489160);
        // Calling getCameraRollInfo() here also creates and stores details on this source model if
        // it had none, so building has that side effect; the result of copyDetails is what the
        // builder and later the new model hold.
        throwbackCameraRollFeedUnitBuilder.cameraRollInfo = GraphQLModelHelper.copyDetails(getCameraRollInfo());
        throwbackCameraRollFeedUnitBuilder.populate();
        // createModel is called on the builder itself rather than through
        // GraphQLModelHelper.create, and its result is cast to this class.
        GraphQLThrowbackCameraRollFeedUnit graphQLThrowbackCameraRollFeedUnit = (GraphQLThrowbackCameraRollFeedUnit) throwbackCameraRollFeedUnitBuilder.createModel(GraphQLThrowbackCameraRollFeedUnit.class, "ThrowbackCameraRollFeedUnit", -1342147612);
        // The locally held details are not part of the tree, so they are carried over by hand.
        graphQLThrowbackCameraRollFeedUnit.cameraRollInfo = throwbackCameraRollFeedUnitBuilder.cameraRollInfo;
        return graphQLThrowbackCameraRollFeedUnit;
    }

    @Override
    public final BaseModelWithTree buildModelCopy() {
        ThrowbackCameraRollFeedUnitBuilder throwbackCameraRollFeedUnitBuilder = new ThrowbackCameraRollFeedUnitBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyEnumField(throwbackCameraRollFeedUnitBuilder, this, -433489160);
        throwbackCameraRollFeedUnitBuilder.cameraRollInfo = GraphQLModelHelper.copyDetails(getCameraRollInfo());
        throwbackCameraRollFeedUnitBuilder.populate();
        GraphQLThrowbackCameraRollFeedUnit graphQLThrowbackCameraRollFeedUnit = (GraphQLThrowbackCameraRollFeedUnit) throwbackCameraRollFeedUnitBuilder.createModelCopy(GraphQLThrowbackCameraRollFeedUnit.class, "ThrowbackCameraRollFeedUnit", -1342147612);
        graphQLThrowbackCameraRollFeedUnit.cameraRollInfo = throwbackCameraRollFeedUnitBuilder.cameraRollInfo;
        return graphQLThrowbackCameraRollFeedUnit;
    }

    @Override
    public final ActiveNowStatusDetails getCameraRollInfo() {
        ActiveNowStatusDetails activeNowStatusDetails = this.cameraRollInfo;
        // A null field means no details yet; the created object is stored so later calls return
        // the same instance.
        if (activeNowStatusDetails == null) {
            activeNowStatusDetails = ActiveNowStatusDetails.create();
            this.cameraRollInfo = activeNowStatusDetails;
        }
        return activeNowStatusDetails;
    }
}
