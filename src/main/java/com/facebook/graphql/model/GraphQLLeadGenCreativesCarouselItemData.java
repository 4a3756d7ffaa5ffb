/*
 * Wraps the LeadGenCreativesCarouselItemData GraphQL type, the element type of the carousel list
 * in GraphQLLeadGenCreativesCarouselData. Its typeTag 1869315499 is the value the parent passes to
 * copyModelListField. Each copy is one call: LeadGenCreativesCarouselItemDataHelper.create(this)
 * goes to buildTreeCopy or buildFlatCopy with the literal type name.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenCreativesCarouselItemDataHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1869315499)
public final class GraphQLLeadGenCreativesCarouselItemData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenCreativesCarouselItemData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getTreeCopy() {
        return GraphQLModelHelper.buildTreeCopy(LeadGenCreativesCarouselItemDataHelper.create(this), GraphQLLeadGenCreativesCarouselItemData.class, "LeadGenCreativesCarouselItemData", 1869315499);
    }

    @Override
    public final BaseModelWithTree getFlatCopy() {
        return GraphQLModelHelper.buildFlatCopy(LeadGenCreativesCarouselItemDataHelper.create(this), GraphQLLeadGenCreativesCarouselItemData.class, "LeadGenCreativesCarouselItemData", 1869315499);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenCreativesCarouselItemData";
    }
}
