/*
 * Converts this model to a tree-backed or flat model using a GroupMallAdsEducationInfoBuilder.
 * Three steps fill the builder: a plain field (-1367074078), an object field (1434242890) and
 * sub-fields under -2104192335. The builder then goes to buildTreeModel or buildFlatModel. Both
 * methods must keep the same field calls in the same order, and tag -1039603140 must match the
 * annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupMallAdsEducationInfoBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.redex.annotations.ModelIdentity;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1039603140)
public final class GraphQLGroupMallAdsEducationInfo extends BaseModelWithTree implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        // The builder gets this model only when isValidGraphServicesJNIModel() is true, and null
        // otherwise.
        final GroupMallAdsEducationInfoBuilder builder = new GroupMallAdsEducationInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addField(builder, this, -1367074078);
        GraphQLModelHelper.addObjectField(builder, this, 1434242890);
        // Sub-fields are added last, after the plain and object fields.
        GraphQLModelHelper.addSubFields(builder, this, -2104192335);
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLGroupMallAdsEducationInfo.class, "GroupMallAdsEducationInfo", -1039603140);
    }

    @Override
    public final BaseModelWithTree toTreeModelFallback() {
        // Same field sequence as toTreeModel; only the build call differs.
        final GroupMallAdsEducationInfoBuilder builder = new GroupMallAdsEducationInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addField(builder, this, -1367074078);
        GraphQLModelHelper.addObjectField(builder, this, 1434242890);
        GraphQLModelHelper.addSubFields(builder, this, -2104192335);
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLGroupMallAdsEducationInfo.class, "GroupMallAdsEducationInfo", -1039603140);
    }

    @Override
    @javax.annotation.Nullable
    @com.facebook.redex.annotations.ImmutableGetter
    public final String getTypeName() {
        // Must match the name passed to both build calls.
        return "GroupMallAdsEducationInfo";
    }

    @com.facebook.proguard.annotations.DoNotStrip
    public GraphQLGroupMallAdsEducationInfo(final int i, @javax.annotation.Nullable final int[] array) {
        super(i, array);
    }
}
