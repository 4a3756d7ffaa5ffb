/*
 * Wraps the LeadGenCreativesIncentiveData GraphQL type as a tree-backed model that copies three
 * fields. Each copy method builds a helper, copies two scalar fields (keys 3029410 and
 * -1268861541) and one string field (key -1221270899), then builds the tree or flat copy under
 * typeTag 1110386995. Key -1221270899 is copied as a string here but as a scalar in
 * GraphQLLeadGenCreativesCarouselData, so the copy call is chosen per class and must stay matched
 * to that class's field type.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenCreativesIncentiveDataHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1110386995)
public final class GraphQLLeadGenCreativesIncentiveData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenCreativesIncentiveData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getTreeCopy() {
        // The helper gets this only when isValidGraphServicesJNIModel() is true; otherwise it gets
        // null.
        LeadGenCreativesIncentiveDataHelper leadGenCreativesIncentiveDataHelper = new LeadGenCreativesIncentiveDataHelper(isValidGraphServicesJNIModel() ? this : null);
        // Key 3029410 is also copied as a scalar in GraphQLLeadGenCreativesTitleSubTitleData.
        GraphQLModelHelper.copyScalarField(leadGenCreativesIncentiveDataHelper, this, 3029410);
        GraphQLModelHelper.copyScalarField(leadGenCreativesIncentiveDataHelper, this, -1268861541);
        // The string-specific call is used for this key in this class; see the overview for how it
        // differs elsewhere.
        GraphQLModelHelper.copyStringField(leadGenCreativesIncentiveDataHelper, this, -1221270899);
        // All three field copies finish before the build, so the result contains them.
        return GraphQLModelHelper.buildTreeCopy(leadGenCreativesIncentiveDataHelper, GraphQLLeadGenCreativesIncentiveData.class, "LeadGenCreativesIncentiveData", 1110386995);
    }

    @Override
    public final BaseModelWithTree getFlatCopy() {
        LeadGenCreativesIncentiveDataHelper leadGenCreativesIncentiveDataHelper = new LeadGenCreativesIncentiveDataHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyScalarField(leadGenCreativesIncentiveDataHelper, this, 3029410);
        GraphQLModelHelper.copyScalarField(leadGenCreativesIncentiveDataHelper, this, -1268861541);
        GraphQLModelHelper.copyStringField(leadGenCreativesIncentiveDataHelper, this, -1221270899);
        return GraphQLModelHelper.buildFlatCopy(leadGenCreativesIncentiveDataHelper, GraphQLLeadGenCreativesIncentiveData.class, "LeadGenCreativesIncentiveData", 1110386995);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenCreativesIncentiveData";
    }
}
