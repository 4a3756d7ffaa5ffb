/*
 * Converts this model to a tree-backed or flat model by copying one list of GraphQLProfile models,
 * under key -1429847026, into a GroupNavigationInfoBuilder. The builder is then built with the
 * name "GroupNavigationInfo" and tag -1822061582, matching getTypeName and the ModelIdentity
 * annotation. Both conversions share the list step and differ only in the final build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupNavigationInfoBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.redex.annotations.ModelIdentity;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1822061582)
public final class GraphQLGroupNavigationInfo extends BaseModelWithTree implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        // The builder gets this model only if isValidGraphServicesJNIModel() is true; otherwise it
        // gets null.
        final GroupNavigationInfoBuilder builder = new GroupNavigationInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        // GraphQLProfile goes with tag -857105319, the same pair
        // GraphQLGroupMemberProfilesConnection uses.
        GraphQLModelHelper.addModelListField(builder, this, GraphQLProfile.class, -1429847026, -857105319);
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLGroupNavigationInfo.class, "GroupNavigationInfo", -1822061582);
    }

    @Override
    public final BaseModelWithTree toTreeModelFallback() {
        // Same list copy as toTreeModel, ending in buildFlatModel.
        final GroupNavigationInfoBuilder builder = new GroupNavigationInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addModelListField(builder, this, GraphQLProfile.class, -1429847026, -857105319);
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLGroupNavigationInfo.class, "GroupNavigationInfo", -1822061582);
    }

    @Override
    @javax.annotation.Nullable
    @com.facebook.redex.annotations.ImmutableGetter
    public final String getTypeName() {
        // Must match the name used in both build calls.
        return "GroupNavigationInfo";
    }

    @com.facebook.proguard.annotations.DoNotStrip
    public GraphQLGroupNavigationInfo(final int i, @javax.annotation.Nullable final int[] array) {
        super(i, array);
    }
}
