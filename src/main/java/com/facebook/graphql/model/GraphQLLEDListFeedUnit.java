/*
 * Models a feed unit that carries an ActiveNowDetails object alongside its tree data. The copy
 * methods fill a builder with LEDListFeedUnitBuilder.from(this) and build the model on the builder
 * itself. They cast the result and then move builder.extraData onto the new instance.
 * getActiveNowDetails creates and stores the details on first use, so the field can be null until
 * then.
 */
package com.facebook.graphql.model;

import shared.ActiveNowDetails;
import shared.FeedUnitModel;
import shared.HasActiveNowDetails;
import shared.LEDListFeedUnitBuilder;
import shared.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -509526993)
@GeneratedGraphQL
public final class GraphQLLEDListFeedUnit extends BaseModelWithTree implements FeedUnitModel, HasActiveNowDetails, TypedModel {
    /**
     * Starts null; copies receive the builder's value, and getActiveNowDetails fills the field if
     * it is still null.
     */
    @Nullable
    public ActiveNowDetails extraData = null;

    @DoNotStrip
    public GraphQLLEDListFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        LEDListFeedUnitBuilder builder = LEDListFeedUnitBuilder.from(this);
        // The cast relies on buildModel returning an instance of the class it is given.
        GraphQLLEDListFeedUnit graphQLLEDListFeedUnit = (GraphQLLEDListFeedUnit) builder.buildModel(GraphQLLEDListFeedUnit.class, "LEDListFeedUnit", -509526993);
        // The build call takes only the class, name and tag, so extraData has to be assigned
        // afterwards; without this line the copy's field stays null and its first
        // getActiveNowDetails() creates a new object.
        graphQLLEDListFeedUnit.extraData = builder.extraData;
        return graphQLLEDListFeedUnit;
    }

    @Override
    public final BaseModelWithTree copyWithTreeNonStrict() {
        LEDListFeedUnitBuilder builder = LEDListFeedUnitBuilder.from(this);
        GraphQLLEDListFeedUnit graphQLLEDListFeedUnit = (GraphQLLEDListFeedUnit) builder.buildModelNonStrict(GraphQLLEDListFeedUnit.class, "LEDListFeedUnit", -509526993);
        // Same post-build assignment as the strict path; leaving it out would make non-strict
        // copies lose the builder's details.
        graphQLLEDListFeedUnit.extraData = builder.extraData;
        return graphQLLEDListFeedUnit;
    }

    // created lazily on first access
    @Override
    public final ActiveNowDetails getActiveNowDetails() {
        // Read once into a local, so the null test and the returned value refer to the same
        // object.
        ActiveNowDetails details = this.extraData;
        if (details != null) {
            return details;
        }
        // After this store, later calls return this same instance until extraData is reassigned.
        ActiveNowDetails created = ActiveNowDetails.create();
        this.extraData = created;
        return created;
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "LEDListFeedUnit";
    }
}
