/*
 * Wraps a LeadGenInfoFieldData GraphQL record held as a position into an int array. Its two
 * conversion methods turn this instance into a tree source and give it, with the fixed type name
 * and tag 1064171795, to GraphQLModelHelper. The tree-model and copy variants take identical
 * arguments.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenInfoFieldDataTreeSource;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1064171795)
public final class GraphQLLeadGenInfoFieldData extends BaseModelWithTree implements GraphQLModel {
    /**
     * The values array may be null and is passed to the base class unchanged.
     */
    @DoNotStrip
    public GraphQLLeadGenInfoFieldData(int position, @Nullable int[] values) {
        super(position, values);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        return GraphQLModelHelper.buildTreeModel(LeadGenInfoFieldDataTreeSource.fromModel(this), GraphQLLeadGenInfoFieldData.class, "LeadGenInfoFieldData", 1064171795);
    }

    @Override
    public final BaseModelWithTree toTreeModelCopy() {
        // This differs from toTreeModel only in the helper method called.
        return GraphQLModelHelper.buildTreeModelCopy(LeadGenInfoFieldDataTreeSource.fromModel(this), GraphQLLeadGenInfoFieldData.class, "LeadGenInfoFieldData", 1064171795);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenInfoFieldData";
    }
}
