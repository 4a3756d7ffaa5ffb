/*
 * Model for the FriendsConnection type, with no fields of its own. Each copy method builds a
 * generated copier, prepares its fields, and gives it to a static helper with this class, the type
 * name and the type tag. Only the final helper call differs between the flat and tree copies.
 */
package com.facebook.graphql.model;

import X.FriendsConnectionCopier;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1753472911)
@GeneratedGraphQL
public final class GraphQLFriendsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFriendsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        // The copier receives this model only if the JNI validity check passes; otherwise it
        // receives null.
        GraphQLModelHelper helper = new FriendsConnectionCopier(isValidGraphServicesJNIModel() ? this : null);
        helper.prepareFields();
        // This name and tag must match getTypeName and the @ModelIdentity typeTag.
        return GraphQLModelHelper.copyFlatModel(helper, GraphQLFriendsConnection.class, "FriendsConnection", -1753472911);
    }

    @Override
    public final BaseModelWithTree copyTree() {
        GraphQLModelHelper helper = new FriendsConnectionCopier(isValidGraphServicesJNIModel() ? this : null);
        helper.prepareFields();
        // Identical to copyFlat apart from ending with copyTreeModel.
        return GraphQLModelHelper.copyTreeModel(helper, GraphQLFriendsConnection.class, "FriendsConnection", -1753472911);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FriendsConnection";
    }
}
