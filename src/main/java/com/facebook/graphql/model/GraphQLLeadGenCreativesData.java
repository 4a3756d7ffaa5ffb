/*
 * Wraps the LeadGenCreativesData GraphQL type as a tree-backed model. Tree and flat copies both
 * come from LeadGenCreativesDataHelper.create(this), passed straight to the matching
 * GraphQLModelHelper builder with the literal name "LeadGenCreativesData" and the typeTag
 * 268374637. No fields are copied explicitly in this class.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenCreativesDataHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 268374637)
public final class GraphQLLeadGenCreativesData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenCreativesData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getTreeCopy() {
        // The helper is created fresh on every call, so each call builds its own independent copy.
        return GraphQLModelHelper.buildTreeCopy(LeadGenCreativesDataHelper.create(this), GraphQLLeadGenCreativesData.class, "LeadGenCreativesData", 268374637);
    }

    @Override
    public final BaseModelWithTree getFlatCopy() {
        return GraphQLModelHelper.buildFlatCopy(LeadGenCreativesDataHelper.create(this), GraphQLLeadGenCreativesData.class, "LeadGenCreativesData", 268374637);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenCreativesData";
    }
}
