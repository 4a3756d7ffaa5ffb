/*
 * Builds mutable and immutable copies of a tree-backed PlaceListItemRecommendersConnection model.
 * Each copy creates a PlaceListItemRecommendersConnectionTreeBuilder, handed this model only when
 * isValidGraphServicesJNIModel() holds and null otherwise. It adds an int field and then a linked
 * list field of GraphQLUser entries. It builds the result under
 * "PlaceListItemRecommendersConnection" with tag -1823047293, equal to the @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PlaceListItemRecommendersConnectionTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1823047293)
public final class GraphQLPlaceListItemRecommendersConnection extends BaseModelWithTree implements GraphQLModel {
    /**
     * Both arguments go straight to BaseModelWithTree; iArr may be null.
     */
    @DoNotStrip
    public GraphQLPlaceListItemRecommendersConnection(final int i, @Nullable final int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        final PlaceListItemRecommendersConnectionTreeBuilder placeListItemRecommendersConnectionTreeBuilder = new PlaceListItemRecommendersConnectionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // GraphQLPlaceListItemsFromPlaceListConnection passes the same key, 94851343, for its int
        // field, so both connections copy that field under one key.
        GraphQLModelHelper.addIntField(placeListItemRecommendersConnectionTreeBuilder, this, 94851343);
        // The list key 104993457 is shared with the list fields of the other two connection
        // classes here. The last number, -1885602147, goes together with GraphQLUser.class.
        GraphQLModelHelper.addLinkedListField(placeListItemRecommendersConnectionTreeBuilder, this, GraphQLUser.class, 104993457, -1885602147);
        return GraphQLModelHelper.buildMutableCopy(placeListItemRecommendersConnectionTreeBuilder, GraphQLPlaceListItemRecommendersConnection.class, "PlaceListItemRecommendersConnection", -1823047293);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        final PlaceListItemRecommendersConnectionTreeBuilder placeListItemRecommendersConnectionTreeBuilder = new PlaceListItemRecommendersConnectionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The field order is the same as in copyAsMutable: the int field first, then the user
        // list.
        GraphQLModelHelper.addIntField(placeListItemRecommendersConnectionTreeBuilder, this, 94851343);
        GraphQLModelHelper.addLinkedListField(placeListItemRecommendersConnectionTreeBuilder, this, GraphQLUser.class, 104993457, -1885602147);
        return GraphQLModelHelper.buildImmutableCopy(placeListItemRecommendersConnectionTreeBuilder, GraphQLPlaceListItemRecommendersConnection.class, "PlaceListItemRecommendersConnection", -1823047293);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This constant matches the name passed when copying.
        return "PlaceListItemRecommendersConnection";
    }
}
