/*
 * Model for the FriendsWhoLikeEdge type. Its copy methods register a single object field of type
 * GraphQLUser on a fresh copier. The copier is then passed to a static helper with this class, the
 * type name and the type tag. The flat and tree copies add the same field and differ only in the
 * helper that finishes.
 */
package com.facebook.graphql.model;

import X.FriendsWhoLikeEdgeCopier;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag is the one GraphQLFriendsWhoLikeConnection passes for its list entries, so changing it
 * needs a matching change there.
 */
@ModelIdentity(typeTag = 2082840380)
@GeneratedGraphQL
public final class GraphQLFriendsWhoLikeEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFriendsWhoLikeEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        // The copier gets this model only when the JNI validity check passes; otherwise it gets
        // null.
        FriendsWhoLikeEdgeCopier friendsWhoLikeEdgeCopier = new FriendsWhoLikeEdgeCopier(isValidGraphServicesJNIModel() ? this : null);
        // One object field is added, typed as GraphQLUser, with both numeric keys passed as given.
        // It must be added before the copy is built.
        GraphQLModelHelper.addObjectField(friendsWhoLikeEdgeCopier, this, GraphQLUser.class, 3386882, -1885602147);
        return GraphQLModelHelper.copyFlatModel(friendsWhoLikeEdgeCopier, GraphQLFriendsWhoLikeEdge.class, "FriendsWhoLikeEdge", 2082840380);
    }

    @Override
    public final BaseModelWithTree copyTree() {
        FriendsWhoLikeEdgeCopier friendsWhoLikeEdgeCopier = new FriendsWhoLikeEdgeCopier(isValidGraphServicesJNIModel() ? this : null);
        // Uses the same class and keys as copyFlat, so both copies carry an identical field.
        GraphQLModelHelper.addObjectField(friendsWhoLikeEdgeCopier, this, GraphQLUser.class, 3386882, -1885602147);
        return GraphQLModelHelper.copyTreeModel(friendsWhoLikeEdgeCopier, GraphQLFriendsWhoLikeEdge.class, "FriendsWhoLikeEdge", 2082840380);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FriendsWhoLikeEdge";
    }
}
