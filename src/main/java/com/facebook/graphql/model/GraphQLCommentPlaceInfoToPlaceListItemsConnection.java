/*
 * Wraps the CommentPlaceInfoToPlaceListItemsConnection GraphQL type, whose conversions go through
 * a CommentPlaceInfoConnectionHelper. Each path first hands the helper to
 * GraphQLModelHelper.addConnectionFields, together with this instance and GraphQLPlaceListItem as
 * the item class. Only then does it build the tree or flat model from the class, type name and
 * tag.
 */
package com.facebook.graphql.model;

import X.CommentPlaceInfoConnectionHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag=-1904160431)
public final class GraphQLCommentPlaceInfoToPlaceListItemsConnection
extends BaseModelWithTree
implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        // The helper gets null instead of this when isValidGraphServicesJNIModel() fails, while
        // addConnectionFields below still receives this itself.
        GraphQLCommentPlaceInfoToPlaceListItemsConnection v = this.isValidGraphServicesJNIModel() ? this : null;
        CommentPlaceInfoConnectionHelper h = new CommentPlaceInfoConnectionHelper(v);
        // This runs after the helper exists and before createTreeModel builds from it. The two
        // integer arguments are identical in toFlatModel.
        GraphQLModelHelper.addConnectionFields(h, this, GraphQLPlaceListItem.class, 104993457, -1510224035);
        return GraphQLModelHelper.createTreeModel(h, GraphQLCommentPlaceInfoToPlaceListItemsConnection.class, "CommentPlaceInfoToPlaceListItemsConnection", -1904160431);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLCommentPlaceInfoToPlaceListItemsConnection v = this.isValidGraphServicesJNIModel() ? this : null;
        CommentPlaceInfoConnectionHelper h = new CommentPlaceInfoConnectionHelper(v);
        GraphQLModelHelper.addConnectionFields(h, this, GraphQLPlaceListItem.class, 104993457, -1510224035);
        return GraphQLModelHelper.createFlatModel(h, GraphQLCommentPlaceInfoToPlaceListItemsConnection.class, "CommentPlaceInfoToPlaceListItemsConnection", -1904160431);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CommentPlaceInfoToPlaceListItemsConnection";
    }

    @DoNotStrip
    public GraphQLCommentPlaceInfoToPlaceListItemsConnection(int n, @Nullable int[] array) {
        super(n, array);
    }
}
