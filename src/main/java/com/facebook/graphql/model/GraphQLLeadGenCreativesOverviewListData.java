/*
 * Wraps the LeadGenCreativesOverviewListData GraphQL type as a tree-backed model that copies two
 * fields and then prepares the helper. Each copy method builds a helper, copies a scalar under key
 * -1221270899, copies key -982754077 through the generic copyField, calls prepareTreeCopy, and
 * builds the tree or flat copy under typeTag -855139251. Key -982754077 is the same key that
 * GraphQLLeadGenCreativesHowItWorksData copies as a typed model list, but here no element class or
 * tag is given.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenCreativesOverviewListDataHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -855139251)
public final class GraphQLLeadGenCreativesOverviewListData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenCreativesOverviewListData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getTreeCopy() {
        // The helper is typed as GraphQLModelHelper, which gives access to prepareTreeCopy below.
        GraphQLModelHelper leadGenCreativesOverviewListDataHelper = new LeadGenCreativesOverviewListDataHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyScalarField(leadGenCreativesOverviewListDataHelper, this, -1221270899);
        // This generic call takes only a key, with no model class or typeTag, unlike the
        // copyModelListField call used for the same key in GraphQLLeadGenCreativesHowItWorksData.
        GraphQLModelHelper.copyField(leadGenCreativesOverviewListDataHelper, this, -982754077);
        // In this class preparation runs after both field copies and before the build; getFlatCopy
        // uses the same order.
        leadGenCreativesOverviewListDataHelper.prepareTreeCopy();
        return GraphQLModelHelper.buildTreeCopy(leadGenCreativesOverviewListDataHelper, GraphQLLeadGenCreativesOverviewListData.class, "LeadGenCreativesOverviewListData", -855139251);
    }

    @Override
    public final BaseModelWithTree getFlatCopy() {
        GraphQLModelHelper leadGenCreativesOverviewListDataHelper = new LeadGenCreativesOverviewListDataHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyScalarField(leadGenCreativesOverviewListDataHelper, this, -1221270899);
        GraphQLModelHelper.copyField(leadGenCreativesOverviewListDataHelper, this, -982754077);
        leadGenCreativesOverviewListDataHelper.prepareTreeCopy();
        return GraphQLModelHelper.buildFlatCopy(leadGenCreativesOverviewListDataHelper, GraphQLLeadGenCreativesOverviewListData.class, "LeadGenCreativesOverviewListData", -855139251);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenCreativesOverviewListData";
    }
}
