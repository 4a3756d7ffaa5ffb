/*
 * Wraps a LeadGenLegalContent GraphQL record kept as a position and an int array. toTreeModel and
 * toTreeModelCopy each build a tree source from this instance. They hand it to GraphQLModelHelper
 * with the class, the fixed name and tag 1272630876, which matches the @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenLegalContentTreeSource;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1272630876)
public final class GraphQLLeadGenLegalContent extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenLegalContent(int position, @Nullable int[] values) {
        super(position, values);
    }

    /**
     * The name string must stay equal to getTypeName's constant.
     */
    @Override
    public final BaseModelWithTree toTreeModel() {
        return GraphQLModelHelper.buildTreeModel(LeadGenLegalContentTreeSource.fromModel(this), GraphQLLeadGenLegalContent.class, "LeadGenLegalContent", 1272630876);
    }

    @Override
    public final BaseModelWithTree toTreeModelCopy() {
        return GraphQLModelHelper.buildTreeModelCopy(LeadGenLegalContentTreeSource.fromModel(this), GraphQLLeadGenLegalContent.class, "LeadGenLegalContent", 1272630876);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The value is constant and is not read from the stored data.
        return "LeadGenLegalContent";
    }
}
