/*
 * Wraps the LeadGenCreativesTitleSubTitleData GraphQL type, the element type of the list in
 * GraphQLLeadGenCreativesHowItWorksData, whose copyModelListField call passes this class and its
 * typeTag 1466414929. Each copy method builds a helper, copies a scalar under key 3029410 and a
 * string under key -1221270899, then builds the tree or flat copy. Both methods perform the same
 * two field copies in the same order and differ only in the final builder.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenCreativesTitleSubTitleDataHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1466414929)
public final class GraphQLLeadGenCreativesTitleSubTitleData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenCreativesTitleSubTitleData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getTreeCopy() {
        // A valid Graph Services JNI model is passed to the helper; any other instance passes
        // null.
        LeadGenCreativesTitleSubTitleDataHelper leadGenCreativesTitleSubTitleDataHelper = new LeadGenCreativesTitleSubTitleDataHelper(isValidGraphServicesJNIModel() ? this : null);
        // GraphQLLeadGenCreativesIncentiveData copies key 3029410 with the same scalar call.
        GraphQLModelHelper.copyScalarField(leadGenCreativesTitleSubTitleDataHelper, this, 3029410);
        GraphQLModelHelper.copyStringField(leadGenCreativesTitleSubTitleDataHelper, this, -1221270899);
        // Both fields are copied before this build, so an element copied through the parent list
        // keeps both of them.
        return GraphQLModelHelper.buildTreeCopy(leadGenCreativesTitleSubTitleDataHelper, GraphQLLeadGenCreativesTitleSubTitleData.class, "LeadGenCreativesTitleSubTitleData", 1466414929);
    }

    @Override
    public final BaseModelWithTree getFlatCopy() {
        LeadGenCreativesTitleSubTitleDataHelper leadGenCreativesTitleSubTitleDataHelper = new LeadGenCreativesTitleSubTitleDataHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyScalarField(leadGenCreativesTitleSubTitleDataHelper, this, 3029410);
        GraphQLModelHelper.copyStringField(leadGenCreativesTitleSubTitleDataHelper, this, -1221270899);
        return GraphQLModelHelper.buildFlatCopy(leadGenCreativesTitleSubTitleDataHelper, GraphQLLeadGenCreativesTitleSubTitleData.class, "LeadGenCreativesTitleSubTitleData", 1466414929);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenCreativesTitleSubTitleData";
    }
}
