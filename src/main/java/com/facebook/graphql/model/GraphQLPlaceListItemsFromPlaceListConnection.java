/*
 * Builds mutable and immutable copies of a tree-backed PlaceListItemsFromPlaceListConnection
 * model. Each copy creates the matching tree builder, passing this model only when
 * isValidGraphServicesJNIModel() holds and null otherwise. It adds an int field and then a list of
 * GraphQLPlaceListItem entries. It builds the result under "PlaceListItemsFromPlaceListConnection"
 * with tag -1072986958, equal to the @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PlaceListItemsFromPlaceListConnectionTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1072986958)
public final class GraphQLPlaceListItemsFromPlaceListConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPlaceListItemsFromPlaceListConnection(final int i, @Nullable final int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        final PlaceListItemsFromPlaceListConnectionTreeBuilder placeListItemsFromPlaceListConnectionTreeBuilder = new PlaceListItemsFromPlaceListConnectionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The int field key 94851343 is the same one GraphQLPlaceListItemRecommendersConnection
        // uses.
        GraphQLModelHelper.addIntField(placeListItemsFromPlaceListConnectionTreeBuilder, this, 94851343);
        // -1510224035 is the typeTag that GraphQLPlaceListItem declares, so each list entry is
        // tied to that class both by its Class object and by its tag. 104993457 is the list key
        // shared with the other connection classes.
        GraphQLModelHelper.addLinkedListField(placeListItemsFromPlaceListConnectionTreeBuilder, this, GraphQLPlaceListItem.class, 104993457, -1510224035);
        return GraphQLModelHelper.buildMutableCopy(placeListItemsFromPlaceListConnectionTreeBuilder, GraphQLPlaceListItemsFromPlaceListConnection.class, "PlaceListItemsFromPlaceListConnection", -1072986958);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        final PlaceListItemsFromPlaceListConnectionTreeBuilder placeListItemsFromPlaceListConnectionTreeBuilder = new PlaceListItemsFromPlaceListConnectionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // This keeps the mutable path's order: the int field first, then the item list.
        GraphQLModelHelper.addIntField(placeListItemsFromPlaceListConnectionTreeBuilder, this, 94851343);
        GraphQLModelHelper.addLinkedListField(placeListItemsFromPlaceListConnectionTreeBuilder, this, GraphQLPlaceListItem.class, 104993457, -1510224035);
        return GraphQLModelHelper.buildImmutableCopy(placeListItemsFromPlaceListConnectionTreeBuilder, GraphQLPlaceListItemsFromPlaceListConnection.class, "PlaceListItemsFromPlaceListConnection", -1072986958);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This constant matches the name passed when copying.
        return "PlaceListItemsFromPlaceListConnection";
    }
}
