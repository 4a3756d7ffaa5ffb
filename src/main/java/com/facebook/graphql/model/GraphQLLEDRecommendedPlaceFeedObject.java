/*
 * Models a recommended-place feed object that carries an ActiveNowDetails object outside its tree
 * data. Both copy methods fill a builder with LEDRecommendedPlaceFeedObjectBuilder.from(this),
 * build the model on the builder, and cast the result. They then assign builder.extraData to the
 * new instance, because the build call does not receive it. getActiveNowDetails returns the stored
 * details, creating and storing them when the field is still null, so callers always get a
 * non-null object.
 */
package com.facebook.graphql.model;

import shared.ActiveNowDetails;
import shared.FeedUnitModel;
import shared.HasActiveNowDetails;
import shared.LEDRecommendedPlaceFeedObjectBuilder;
import shared.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -474555223)
@GeneratedGraphQL
public final class GraphQLLEDRecommendedPlaceFeedObject extends BaseModelWithTree implements FeedUnitModel, HasActiveNowDetails, TypedModel {
    /**
     * Null until a copy method assigns the builder's value or getActiveNowDetails creates one; the
     * field is public, so other code can also replace it.
     */
    @Nullable
    public ActiveNowDetails extraData = null;

    @DoNotStrip
    public GraphQLLEDRecommendedPlaceFeedObject(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        LEDRecommendedPlaceFeedObjectBuilder builder = LEDRecommendedPlaceFeedObjectBuilder.from(this);
        // The cast assumes buildModel returns an instance of the class passed as its first
        // argument.
        GraphQLLEDRecommendedPlaceFeedObject graphQLLEDRecommendedPlaceFeedObject = (GraphQLLEDRecommendedPlaceFeedObject) builder.buildModel(GraphQLLEDRecommendedPlaceFeedObject.class, "LEDRecommendedPlaceFeedObject", -474555223);
        // Must run after the build: the build receives only the class, name and tag -474555223, so
        // without this the copy starts with null details.
        graphQLLEDRecommendedPlaceFeedObject.extraData = builder.extraData;
        return graphQLLEDRecommendedPlaceFeedObject;
    }

    @Override
    public final BaseModelWithTree copyWithTreeNonStrict() {
        LEDRecommendedPlaceFeedObjectBuilder builder = LEDRecommendedPlaceFeedObjectBuilder.from(this);
        GraphQLLEDRecommendedPlaceFeedObject graphQLLEDRecommendedPlaceFeedObject = (GraphQLLEDRecommendedPlaceFeedObject) builder.buildModelNonStrict(GraphQLLEDRecommendedPlaceFeedObject.class, "LEDRecommendedPlaceFeedObject", -474555223);
        // Mirrors the strict method, so the non-strict copy also inherits the builder's details.
        graphQLLEDRecommendedPlaceFeedObject.extraData = builder.extraData;
        return graphQLLEDRecommendedPlaceFeedObject;
    }

    // created lazily on first access
    @Override
    public final ActiveNowDetails getActiveNowDetails() {
        // For example, if the first call finds null and stores object A, a second call finds A and
        // returns it without creating another.
        ActiveNowDetails details = this.extraData;
        if (details != null) {
            return details;
        }
        // Only reached while extraData is null; the new object is stored before it is returned, so
        // later calls reuse it.
        ActiveNowDetails created = ActiveNowDetails.create();
        this.extraData = created;
        return created;
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "LEDRecommendedPlaceFeedObject";
    }
}
