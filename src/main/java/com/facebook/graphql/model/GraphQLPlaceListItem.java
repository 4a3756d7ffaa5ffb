/*
 * Builds mutable and immutable copies of a tree-backed PlaceListItem model. Both copy methods
 * obtain the builder from PlaceListItemTreeBuilder.of(this), which receives this model directly
 * with no isValidGraphServicesJNIModel() check. GraphQLModelHelper then builds the copy as
 * "PlaceListItem" with tag -1510224035, the @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PlaceListItemTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * GraphQLPlaceListItemsFromPlaceListConnection passes this same tag, -1510224035, when it copies
 * its list of items. Changing the tag here would leave that call out of step.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = -1510224035)
public final class GraphQLPlaceListItem extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPlaceListItem(final int i, @Nullable final int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        return GraphQLModelHelper.buildMutableCopy(PlaceListItemTreeBuilder.of(this), GraphQLPlaceListItem.class, "PlaceListItem", -1510224035);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        return GraphQLModelHelper.buildImmutableCopy(PlaceListItemTreeBuilder.of(this), GraphQLPlaceListItem.class, "PlaceListItem", -1510224035);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This constant matches the name both copy methods pass.
        return "PlaceListItem";
    }
}
