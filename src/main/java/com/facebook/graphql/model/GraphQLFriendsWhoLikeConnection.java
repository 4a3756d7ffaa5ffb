/*
 * Model for the FriendsWhoLikeConnection type. It registers its fields explicitly during copying
 * instead of calling prepareFields. Each copy method builds a copier, adds one child field and one
 * list field of GraphQLFriendsWhoLikeEdge items, and then passes the copier with this class, the
 * type name and the type tag to a static helper. Both methods add the same fields with the same
 * keys and differ only in the final helper.
 */
package com.facebook.graphql.model;

import X.FriendsWhoLikeConnectionCopier;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -815306333)
@GeneratedGraphQL
public final class GraphQLFriendsWhoLikeConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFriendsWhoLikeConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        // The copier receives this model only when the JNI validity check passes; otherwise it
        // receives null.
        FriendsWhoLikeConnectionCopier friendsWhoLikeConnectionCopier = new FriendsWhoLikeConnectionCopier(isValidGraphServicesJNIModel() ? this : null);
        // The child field is read from this model and added under key 94851343.
        GraphQLModelHelper.addChildField(friendsWhoLikeConnectionCopier, this, 94851343);
        // List entries are typed as GraphQLFriendsWhoLikeEdge. The last number equals that class's
        // @ModelIdentity typeTag, so the two must change together.
        GraphQLModelHelper.addListField(friendsWhoLikeConnectionCopier, this, GraphQLFriendsWhoLikeEdge.class, 96356950, 2082840380);
        // The fields must be added before this call, which builds the flat copy from the filled
        // copier.
        return GraphQLModelHelper.copyFlatModel(friendsWhoLikeConnectionCopier, GraphQLFriendsWhoLikeConnection.class, "FriendsWhoLikeConnection", -815306333);
    }

    @Override
    public final BaseModelWithTree copyTree() {
        FriendsWhoLikeConnectionCopier friendsWhoLikeConnectionCopier = new FriendsWhoLikeConnectionCopier(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addChildField(friendsWhoLikeConnectionCopier, this, 94851343);
        // The field keys here must match copyFlat so that both copies carry the same fields.
        GraphQLModelHelper.addListField(friendsWhoLikeConnectionCopier, this, GraphQLFriendsWhoLikeEdge.class, 96356950, 2082840380);
        return GraphQLModelHelper.copyTreeModel(friendsWhoLikeConnectionCopier, GraphQLFriendsWhoLikeConnection.class, "FriendsWhoLikeConnection", -815306333);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FriendsWhoLikeConnection";
    }
}
