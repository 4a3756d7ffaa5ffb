/*
 * Model for the FriendsWhoRecommendedConnection type, with no fields of its own. Each copy method
 * builds a generated copier, prepares its fields, and hands it with this class, the type name and
 * the type tag to a static helper. The flat and tree variants differ only in that last helper
 * call.
 */
package com.facebook.graphql.model;

import X.FriendsWhoRecommendedConnectionCopier;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1898946680)
@GeneratedGraphQL
public final class GraphQLFriendsWhoRecommendedConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFriendsWhoRecommendedConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        // When the JNI validity check fails, the copier is built from null instead of this model.
        GraphQLModelHelper helper = new FriendsWhoRecommendedConnectionCopier(isValidGraphServicesJNIModel() ? this : null);
        helper.prepareFields();
        // This name and tag must stay identical to getTypeName and the @ModelIdentity typeTag.
        return GraphQLModelHelper.copyFlatModel(helper, GraphQLFriendsWhoRecommendedConnection.class, "FriendsWhoRecommendedConnection", -1898946680);
    }

    @Override
    public final BaseModelWithTree copyTree() {
        GraphQLModelHelper helper = new FriendsWhoRecommendedConnectionCopier(isValidGraphServicesJNIModel() ? this : null);
        helper.prepareFields();
        // Follows the same steps as copyFlat, ending in copyTreeModel.
        return GraphQLModelHelper.copyTreeModel(helper, GraphQLFriendsWhoRecommendedConnection.class, "FriendsWhoRecommendedConnection", -1898946680);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The same fixed string that both copy methods pass as the type name.
        return "FriendsWhoRecommendedConnection";
    }
}
