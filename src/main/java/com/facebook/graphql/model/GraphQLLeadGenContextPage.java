/*
 * Wraps the LeadGenContextPage GraphQL type as a tree-backed model. Each copy is a single call:
 * LeadGenContextPageHelper.create(this) feeds either buildTreeCopy or buildFlatCopy, with the
 * literal type name and the typeTag -1712381816 from @ModelIdentity. Unlike the constructor-built
 * helpers, this class makes no isValidGraphServicesJNIModel() check and no prepareTreeCopy call in
 * its own code.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenContextPageHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1712381816)
public final class GraphQLLeadGenContextPage extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenContextPage(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getTreeCopy() {
        // The helper is created through the static factory with this directly, so any validity
        // handling is left to create.
        return GraphQLModelHelper.buildTreeCopy(LeadGenContextPageHelper.create(this), GraphQLLeadGenContextPage.class, "LeadGenContextPage", -1712381816);
    }

    @Override
    public final BaseModelWithTree getFlatCopy() {
        return GraphQLModelHelper.buildFlatCopy(LeadGenContextPageHelper.create(this), GraphQLLeadGenContextPage.class, "LeadGenContextPage", -1712381816);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenContextPage";
    }
}
