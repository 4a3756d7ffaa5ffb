/*
 * Wraps a LeadGenLegalContentCheckbox GraphQL record stored as a position plus an int array. Each
 * of its two conversions makes a tree source from this instance and passes it, together with the
 * class, the name and tag -878166325, to GraphQLModelHelper. One conversion returns a tree model
 * and the other returns a copy.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenLegalContentCheckboxTreeSource;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -878166325)
public final class GraphQLLeadGenLegalContentCheckbox extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenLegalContentCheckbox(int position, @Nullable int[] values) {
        super(position, values);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        return GraphQLModelHelper.buildTreeModel(LeadGenLegalContentCheckboxTreeSource.fromModel(this), GraphQLLeadGenLegalContentCheckbox.class, "LeadGenLegalContentCheckbox", -878166325);
    }

    @Override
    public final BaseModelWithTree toTreeModelCopy() {
        // The arguments are the same as in toTreeModel, so change both together.
        return GraphQLModelHelper.buildTreeModelCopy(LeadGenLegalContentCheckboxTreeSource.fromModel(this), GraphQLLeadGenLegalContentCheckbox.class, "LeadGenLegalContentCheckbox", -878166325);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenLegalContentCheckbox";
    }
}
