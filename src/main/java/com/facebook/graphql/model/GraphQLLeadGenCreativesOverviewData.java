/*
 * Wraps the LeadGenCreativesOverviewData GraphQL type as a tree-backed model. Tree and flat copies
 * both come from one LeadGenCreativesOverviewDataHelper.create(this) call, which is passed to the
 * matching GraphQLModelHelper builder with the literal type name and typeTag 1738194010 from
 * @ModelIdentity. This class makes no field copies, no validity check and no prepareTreeCopy call
 * of its own.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenCreativesOverviewDataHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1738194010)
public final class GraphQLLeadGenCreativesOverviewData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenCreativesOverviewData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getTreeCopy() {
        // A new helper is created on every call, so repeated calls do not share helper state.
        return GraphQLModelHelper.buildTreeCopy(LeadGenCreativesOverviewDataHelper.create(this), GraphQLLeadGenCreativesOverviewData.class, "LeadGenCreativesOverviewData", 1738194010);
    }

    @Override
    public final BaseModelWithTree getFlatCopy() {
        return GraphQLModelHelper.buildFlatCopy(LeadGenCreativesOverviewDataHelper.create(this), GraphQLLeadGenCreativesOverviewData.class, "LeadGenCreativesOverviewData", 1738194010);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenCreativesOverviewData";
    }
}
