/*
 * Declares the GroupNewMemberProfilesConnection model type and rebuilds an instance of it as a
 * tree-backed model. Both build methods take the same path. They pick a source, which is this
 * object only when the inherited JNI-model check passes and null otherwise. They wrap it in a
 * NewMemberProfilesConnectionTreeHelper and call prepare() on it. They then hand the helper, the
 * class, the type name and the type tag to a static GraphQLModelHelper build method. The two
 * methods differ only in calling buildCachedModel or buildModel.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.NewMemberProfilesConnectionTreeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag here is the same literal passed last to both build calls, so all three must be
 * changed together to stay equal.
 */
@ModelIdentity(typeTag = -1939154015)
@GeneratedGraphQL
public final class GraphQLGroupNewMemberProfilesConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupNewMemberProfilesConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "GroupNewMemberProfilesConnection";
    }

    @Override
    public final BaseModelWithTree buildCachedTree() {
        GraphQLGroupNewMemberProfilesConnection source = null;
        // When the check fails, source stays null and the helper is built without this object.
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper newMemberProfilesConnectionTreeHelper = new NewMemberProfilesConnectionTreeHelper(source);
        newMemberProfilesConnectionTreeHelper.prepare();
        return GraphQLModelHelper.buildCachedModel(newMemberProfilesConnectionTreeHelper, GraphQLGroupNewMemberProfilesConnection.class, "GroupNewMemberProfilesConnection", -1939154015);
    }

    @Override
    public final BaseModelWithTree buildTree() {
        GraphQLGroupNewMemberProfilesConnection source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper newMemberProfilesConnectionTreeHelper = new NewMemberProfilesConnectionTreeHelper(source);
        newMemberProfilesConnectionTreeHelper.prepare();
        return GraphQLModelHelper.buildModel(newMemberProfilesConnectionTreeHelper, GraphQLGroupNewMemberProfilesConnection.class, "GroupNewMemberProfilesConnection", -1939154015);
    }
}
