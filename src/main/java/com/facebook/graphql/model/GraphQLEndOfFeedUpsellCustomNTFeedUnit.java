/*
 * Feed-unit model that, besides its tree-backed data, keeps an ActiveNowStatusDetails in the
 * public field customUnit, which getCustomUnit creates on first use. Both copy methods construct
 * an EndOfFeedUpsellUnitBuilder from this instance, or from null when
 * isValidGraphServicesJNIModel() is false. They copy base fields and fields selected by type into
 * it, place wrapped details on the builder, finish it and build the model. Finally they set
 * customUnit on the new model from the builder, so the details are attached to the result by hand
 * after building.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.EndOfFeedUpsellUnitBuilder;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1207716926)
@GeneratedGraphQL
public final class GraphQLEndOfFeedUpsellCustomNTFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Null until getCustomUnit first runs or a copy method assigns it; the constructor sets it to
     * null.
     */
    @Nullable
    public ActiveNowStatusDetails customUnit;

    @DoNotStrip
    public GraphQLEndOfFeedUpsellCustomNTFeedUnit(int flatBufferId, @Nullable int[] elements) {
        super(flatBufferId, elements);
        this.customUnit = null;
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        GraphQLEndOfFeedUpsellCustomNTFeedUnit model = this;
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EndOfFeedUpsellUnitBuilder endOfFeedUpsellUnitBuilder = new EndOfFeedUpsellUnitBuilder(model);
        GraphQLModelHelper.copyBaseFields(endOfFeedUpsellUnitBuilder, this);
        GraphQLModelHelper.copyFieldsByType(endOfFeedUpsellUnitBuilder, this, 1270488759);
        // Going through getCustomUnit rather than the field means a copy also creates and stores
        // details on this source object if it had none.
        endOfFeedUpsellUnitBuilder.customUnit = GraphQLModelHelper.wrapDetails(getCustomUnit());
        endOfFeedUpsellUnitBuilder.finishBuilding();
        GraphQLEndOfFeedUpsellCustomNTFeedUnit newModel = (GraphQLEndOfFeedUpsellCustomNTFeedUnit) endOfFeedUpsellUnitBuilder.buildImmutableModel(GraphQLEndOfFeedUpsellCustomNTFeedUnit.class, "EndOfFeedUpsellCustomNTFeedUnit", -1207716926);
        // This line places the builder's wrapped details on the result; without it the copy's
        // getCustomUnit would create fresh details whenever the field is null.
        newModel.customUnit = endOfFeedUpsellUnitBuilder.customUnit;
        return newModel;
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        GraphQLEndOfFeedUpsellCustomNTFeedUnit model = this;
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EndOfFeedUpsellUnitBuilder endOfFeedUpsellUnitBuilder = new EndOfFeedUpsellUnitBuilder(model);
        GraphQLModelHelper.copyBaseFields(endOfFeedUpsellUnitBuilder, this);
        GraphQLModelHelper.copyFieldsByType(endOfFeedUpsellUnitBuilder, this, 1270488759);
        endOfFeedUpsellUnitBuilder.customUnit = GraphQLModelHelper.wrapDetails(getCustomUnit());
        endOfFeedUpsellUnitBuilder.finishBuilding();
        GraphQLEndOfFeedUpsellCustomNTFeedUnit newModel = (GraphQLEndOfFeedUpsellCustomNTFeedUnit) endOfFeedUpsellUnitBuilder.buildMutableModel(GraphQLEndOfFeedUpsellCustomNTFeedUnit.class, "EndOfFeedUpsellCustomNTFeedUnit", -1207716926);
        newModel.customUnit = endOfFeedUpsellUnitBuilder.customUnit;
        return newModel;
    }

    @Override
    public final ActiveNowStatusDetails getCustomUnit() {
        // The first call stores the result of ActiveNowStatusDetails.create(), so later calls
        // return that same object.
        if (this.customUnit == null) {
            this.customUnit = ActiveNowStatusDetails.create();
        }
        return this.customUnit;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "EndOfFeedUpsellCustomNTFeedUnit";
    }
}
