/*
 * Wraps the LeadGenCreativesHowItWorksData GraphQL type as a tree-backed model holding a scalar
 * field and a list of title/subtitle entries. Each copy method builds a helper, copies the scalar
 * under key -1221270899, copies the list as GraphQLLeadGenCreativesTitleSubTitleData models, and
 * then builds the tree or flat copy under typeTag -547327426. The list's last argument,
 * 1466414929, equals the typeTag declared on GraphQLLeadGenCreativesTitleSubTitleData, so the
 * list's element type is set here.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenCreativesHowItWorksDataHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -547327426)
public final class GraphQLLeadGenCreativesHowItWorksData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenCreativesHowItWorksData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getTreeCopy() {
        // The helper gets this only when the model is a valid Graph Services JNI model.
        LeadGenCreativesHowItWorksDataHelper leadGenCreativesHowItWorksDataHelper = new LeadGenCreativesHowItWorksDataHelper(isValidGraphServicesJNIModel() ? this : null);
        // The same key and scalar copy appear in GraphQLLeadGenCreativesCarouselData.
        GraphQLModelHelper.copyScalarField(leadGenCreativesHowItWorksDataHelper, this, -1221270899);
        // The key -982754077 names the list field, and the element class and tag 1466414929 must
        // match GraphQLLeadGenCreativesTitleSubTitleData.
        GraphQLModelHelper.copyModelListField(leadGenCreativesHowItWorksDataHelper, this, GraphQLLeadGenCreativesTitleSubTitleData.class, -982754077, 1466414929);
        // Both field copies come first, so the list is in the copy that is built.
        return GraphQLModelHelper.buildTreeCopy(leadGenCreativesHowItWorksDataHelper, GraphQLLeadGenCreativesHowItWorksData.class, "LeadGenCreativesHowItWorksData", -547327426);
    }

    @Override
    public final BaseModelWithTree getFlatCopy() {
        LeadGenCreativesHowItWorksDataHelper leadGenCreativesHowItWorksDataHelper = new LeadGenCreativesHowItWorksDataHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyScalarField(leadGenCreativesHowItWorksDataHelper, this, -1221270899);
        GraphQLModelHelper.copyModelListField(leadGenCreativesHowItWorksDataHelper, this, GraphQLLeadGenCreativesTitleSubTitleData.class, -982754077, 1466414929);
        return GraphQLModelHelper.buildFlatCopy(leadGenCreativesHowItWorksDataHelper, GraphQLLeadGenCreativesHowItWorksData.class, "LeadGenCreativesHowItWorksData", -547327426);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenCreativesHowItWorksData";
    }
}
