/*
 * Wraps a LeadGenDependentQuestionDynamicInfo GraphQL record stored as a position and an int
 * array. Conversion to a tree model takes one step: a tree source made from this instance goes to
 * GraphQLModelHelper, together with the class, the type name and tag 2102261621, which equals the
 * @ModelIdentity typeTag. toTreeModelCopy repeats that call through the copy variant.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenDependentQuestionDynamicInfoTreeSource;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2102261621)
public final class GraphQLLeadGenDependentQuestionDynamicInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenDependentQuestionDynamicInfo(int position, @Nullable int[] values) {
        super(position, values);
    }

    /**
     * The type name and tag here must stay equal to getTypeName and the annotation's typeTag.
     */
    @Override
    public final BaseModelWithTree toTreeModel() {
        return GraphQLModelHelper.buildTreeModel(LeadGenDependentQuestionDynamicInfoTreeSource.fromModel(this), GraphQLLeadGenDependentQuestionDynamicInfo.class, "LeadGenDependentQuestionDynamicInfo", 2102261621);
    }

    @Override
    public final BaseModelWithTree toTreeModelCopy() {
        return GraphQLModelHelper.buildTreeModelCopy(LeadGenDependentQuestionDynamicInfoTreeSource.fromModel(this), GraphQLLeadGenDependentQuestionDynamicInfo.class, "LeadGenDependentQuestionDynamicInfo", 2102261621);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The constant must match the name string used in both conversion methods.
        return "LeadGenDependentQuestionDynamicInfo";
    }
}
