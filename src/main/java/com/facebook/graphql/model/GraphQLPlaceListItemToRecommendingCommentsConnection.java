/*
 * Builds mutable and immutable copies of a tree-backed
 * PlaceListItemToRecommendingCommentsConnection model. Each copy constructs the matching tree
 * builder, giving it this model only when isValidGraphServicesJNIModel() holds and null otherwise.
 * It adds one linked list field of GraphQLComment entries. GraphQLModelHelper then builds the copy
 * under "PlaceListItemToRecommendingCommentsConnection" with tag 834585523, which matches the
 * @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PlaceListItemToRecommendingCommentsConnectionTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 834585523)
public final class GraphQLPlaceListItemToRecommendingCommentsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPlaceListItemToRecommendingCommentsConnection(final int i, @Nullable final int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        final PlaceListItemToRecommendingCommentsConnectionTreeBuilder placeListItemToRecommendingCommentsConnectionTreeBuilder = new PlaceListItemToRecommendingCommentsConnectionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // This is the only field copied. Unlike the other two connection classes, no int field is
        // added before the list. The list key 104993457 is the one they also use, and 199770217 is
        // paired with GraphQLComment.class.
        GraphQLModelHelper.addLinkedListField(placeListItemToRecommendingCommentsConnectionTreeBuilder, this, GraphQLComment.class, 104993457, 199770217);
        return GraphQLModelHelper.buildMutableCopy(placeListItemToRecommendingCommentsConnectionTreeBuilder, GraphQLPlaceListItemToRecommendingCommentsConnection.class, "PlaceListItemToRecommendingCommentsConnection", 834585523);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        final PlaceListItemToRecommendingCommentsConnectionTreeBuilder placeListItemToRecommendingCommentsConnectionTreeBuilder = new PlaceListItemToRecommendingCommentsConnectionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The same single list field is copied as in copyAsMutable.
        GraphQLModelHelper.addLinkedListField(placeListItemToRecommendingCommentsConnectionTreeBuilder, this, GraphQLComment.class, 104993457, 199770217);
        return GraphQLModelHelper.buildImmutableCopy(placeListItemToRecommendingCommentsConnectionTreeBuilder, GraphQLPlaceListItemToRecommendingCommentsConnection.class, "PlaceListItemToRecommendingCommentsConnection", 834585523);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This constant agrees with the name used by both copy methods.
        return "PlaceListItemToRecommendingCommentsConnection";
    }
}
