/*
 * Model for the FriendsLocationsCluster type, with no fields of its own. Both copy methods build a
 * generated copier, let it prepare fields, and hand it with this class, the type name and the type
 * tag to a static helper. The flat and tree copies differ only in that final helper.
 */
package com.facebook.graphql.model;

import X.FriendsLocationsClusterCopier;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -749505976)
@GeneratedGraphQL
public final class GraphQLFriendsLocationsCluster extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFriendsLocationsCluster(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        // The copier is given this model only when the JNI validity check passes; otherwise it is
        // given null.
        GraphQLModelHelper helper = new FriendsLocationsClusterCopier(isValidGraphServicesJNIModel() ? this : null);
        helper.prepareFields();
        // Changing this name or tag requires the same change in getTypeName and the @ModelIdentity
        // typeTag.
        return GraphQLModelHelper.copyFlatModel(helper, GraphQLFriendsLocationsCluster.class, "FriendsLocationsCluster", -749505976);
    }

    @Override
    public final BaseModelWithTree copyTree() {
        GraphQLModelHelper helper = new FriendsLocationsClusterCopier(isValidGraphServicesJNIModel() ? this : null);
        helper.prepareFields();
        // Same as copyFlat, but copyTreeModel performs the copy.
        return GraphQLModelHelper.copyTreeModel(helper, GraphQLFriendsLocationsCluster.class, "FriendsLocationsCluster", -749505976);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FriendsLocationsCluster";
    }
}
