/*
 * Wraps a LeadGenData GraphQL record, which is held as a position plus an int array, and turns it
 * into a tree model. Both conversion methods build a tree source from this instance and hand it to
 * GraphQLModelHelper; they differ only in whether the builder or the copy-builder is called.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenDataTreeSource;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1625591094)
public final class GraphQLLeadGenData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenData(int position, @Nullable int[] values) {
        super(position, values);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // The name and tag passed here repeat getTypeName and the @ModelIdentity typeTag, so a
        // rename must touch all three places.
        return GraphQLModelHelper.buildTreeModel(LeadGenDataTreeSource.fromModel(this), GraphQLLeadGenData.class, "LeadGenData", 1625591094);
    }

    @Override
    public final BaseModelWithTree toTreeModelCopy() {
        return GraphQLModelHelper.buildTreeModelCopy(LeadGenDataTreeSource.fromModel(this), GraphQLLeadGenData.class, "LeadGenData", 1625591094);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenData";
    }
}
