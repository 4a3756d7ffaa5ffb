/*
 * Wraps the LeadGenCreativesCarouselData GraphQL type as a tree-backed model whose copies carry
 * two explicit fields. Each copy method builds a helper, copies a scalar field (key -1221270899)
 * and a list of GraphQLLeadGenCreativesCarouselItemData models into it, and then builds a tree or
 * flat copy under the annotation's typeTag. The list's last argument, 1869315499, is the typeTag
 * declared on GraphQLLeadGenCreativesCarouselItemData, which links the parent to its item type.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenCreativesCarouselDataHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2070615403)
public final class GraphQLLeadGenCreativesCarouselData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenCreativesCarouselData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getTreeCopy() {
        // The helper receives this only for a valid Graph Services JNI model, while the copy calls
        // below still pass this as their source.
        LeadGenCreativesCarouselDataHelper leadGenCreativesCarouselDataHelper = new LeadGenCreativesCarouselDataHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyScalarField(leadGenCreativesCarouselDataHelper, this, -1221270899);
        // The item class and its typeTag 1869315499 have to agree with @ModelIdentity on
        // GraphQLLeadGenCreativesCarouselItemData; the key 100526016 identifies the list field.
        GraphQLModelHelper.copyModelListField(leadGenCreativesCarouselDataHelper, this, GraphQLLeadGenCreativesCarouselItemData.class, 100526016, 1869315499);
        // Both fields are copied into the helper before the build, so they end up in the result.
        return GraphQLModelHelper.buildTreeCopy(leadGenCreativesCarouselDataHelper, GraphQLLeadGenCreativesCarouselData.class, "LeadGenCreativesCarouselData", 2070615403);
    }

    @Override
    public final BaseModelWithTree getFlatCopy() {
        LeadGenCreativesCarouselDataHelper leadGenCreativesCarouselDataHelper = new LeadGenCreativesCarouselDataHelper(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyScalarField(leadGenCreativesCarouselDataHelper, this, -1221270899);
        GraphQLModelHelper.copyModelListField(leadGenCreativesCarouselDataHelper, this, GraphQLLeadGenCreativesCarouselItemData.class, 100526016, 1869315499);
        return GraphQLModelHelper.buildFlatCopy(leadGenCreativesCarouselDataHelper, GraphQLLeadGenCreativesCarouselData.class, "LeadGenCreativesCarouselData", 2070615403);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenCreativesCarouselData";
    }
}
