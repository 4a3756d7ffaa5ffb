/*
 * Converts a connection model to a tree-backed or flat model. A
 * GroupMemberProfilesConnectionBuilder receives connection field 94851343 and a list of
 * GraphQLProfile items under key 104993457, and is then built with the name
 * "GroupMemberProfilesConnection" and tag 1294502747. Both conversions repeat the same two field
 * calls and differ only in the final helper call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupMemberProfilesConnectionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.redex.annotations.ModelIdentity;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1294502747)
public final class GraphQLGroupMemberProfilesConnection extends BaseModelWithTree implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        final GroupMemberProfilesConnectionBuilder builder = new GroupMemberProfilesConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The connection field is added before the typed list; both methods keep this order.
        GraphQLModelHelper.addConnectionField(builder, this, 94851343);
        // The GraphQLProfile class and tag -857105319 travel together, as they do in
        // GraphQLGroupNavigationInfo.
        GraphQLModelHelper.addTypedListField(builder, this, GraphQLProfile.class, 104993457, -857105319);
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLGroupMemberProfilesConnection.class, "GroupMemberProfilesConnection", 1294502747);
    }

    @Override
    public final BaseModelWithTree toTreeModelFallback() {
        // The builder gets this model only if isValidGraphServicesJNIModel() is true, and null
        // otherwise.
        final GroupMemberProfilesConnectionBuilder builder = new GroupMemberProfilesConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addConnectionField(builder, this, 94851343);
        GraphQLModelHelper.addTypedListField(builder, this, GraphQLProfile.class, 104993457, -857105319);
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLGroupMemberProfilesConnection.class, "GroupMemberProfilesConnection", 1294502747);
    }

    @Override
    @javax.annotation.Nullable
    @com.facebook.redex.annotations.ImmutableGetter
    public final String getTypeName() {
        // Must match the name passed to both build calls.
        return "GroupMemberProfilesConnection";
    }

    @com.facebook.proguard.annotations.DoNotStrip
    public GraphQLGroupMemberProfilesConnection(final int i, @javax.annotation.Nullable final int[] array) {
        super(i, array);
    }
}
