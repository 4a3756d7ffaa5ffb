/*
 * Feed-unit model for the "ClientBumpingPlaceHolderFeedUnit" GraphQL type that also carries a
 * cachePolicy object held in a plain Java field. getCachePolicy creates that object on first read.
 * Each copy copies the common fields, wraps the source's cachePolicy into the builder, prepares
 * and builds, then sets the builder's cachePolicy on the new model by hand.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.ClientBumpingPlaceHolderFeedUnitBuilder;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -581317084)
public final class GraphQLClientBumpingPlaceHolderFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Kept in an ordinary field, not in the position and data passed to the constructor, so a
     * freshly built copy starts with null here.
     */
    @Nullable
    public ActiveNowStatusDetails cachePolicy = null;

    @DoNotStrip
    public GraphQLClientBumpingPlaceHolderFeedUnit(int position, @Nullable int[] data) {
        super(position, data);
    }

    @Override
    public final BaseModelWithTree getImmutableCopy() {
        ClientBumpingPlaceHolderFeedUnitBuilder builder = new ClientBumpingPlaceHolderFeedUnitBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyCommonFields(builder, this);
        // Calling getCachePolicy, not reading the field, means a source with no cachePolicy yet
        // gets a default one created and stored on it before wrapping.
        builder.cachePolicy = GraphQLModelHelper.wrapCachePolicy(getCachePolicy());
        builder.prepareForBuild();
        // The helper's build returns BaseModelWithTree, so the cast relies on the class passed in
        // being this one.
        GraphQLClientBumpingPlaceHolderFeedUnit copy = (GraphQLClientBumpingPlaceHolderFeedUnit) builder.buildImmutable(GraphQLClientBumpingPlaceHolderFeedUnit.class, "ClientBumpingPlaceHolderFeedUnit", -581317084);
        // Without this line the copy's cachePolicy would stay null and getCachePolicy on the copy
        // would create a new default instead of the wrapped one.
        copy.cachePolicy = builder.cachePolicy;
        return copy;
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        ClientBumpingPlaceHolderFeedUnitBuilder builder = new ClientBumpingPlaceHolderFeedUnitBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyCommonFields(builder, this);
        // Same order as getImmutableCopy: common fields and cachePolicy go into the builder before
        // prepareForBuild.
        builder.cachePolicy = GraphQLModelHelper.wrapCachePolicy(getCachePolicy());
        builder.prepareForBuild();
        GraphQLClientBumpingPlaceHolderFeedUnit copy = (GraphQLClientBumpingPlaceHolderFeedUnit) builder.buildMutable(GraphQLClientBumpingPlaceHolderFeedUnit.class, "ClientBumpingPlaceHolderFeedUnit", -581317084);
        copy.cachePolicy = builder.cachePolicy;
        return copy;
    }

    @Override
    public final ActiveNowStatusDetails getCachePolicy() {
        ActiveNowStatusDetails activeNowStatusDetails = this.cachePolicy;
        if (activeNowStatusDetails == null) {
            activeNowStatusDetails = ActiveNowStatusDetails.create();
            this.cachePolicy = activeNowStatusDetails;
        }
        return activeNowStatusDetails;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ClientBumpingPlaceHolderFeedUnit";
    }
}
