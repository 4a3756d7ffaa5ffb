/*
 * Wraps the LeadGenCallBackAdInfo GraphQL type as a tree-backed model with tree and flat copy
 * support. Both copy methods build a LeadGenCallBackAdInfoHelper, run prepareTreeCopy on it, and
 * hand it to GraphQLModelHelper together with this class, the literal name "LeadGenCallBackAdInfo"
 * and the typeTag -763314349 from @ModelIdentity. The two methods differ only in the final builder
 * they call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenCallBackAdInfoHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -763314349)
public final class GraphQLLeadGenCallBackAdInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenCallBackAdInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getTreeCopy() {
        // The source model is passed only when isValidGraphServicesJNIModel() holds; otherwise
        // null goes in.
        GraphQLModelHelper graphQLModelHelper = new LeadGenCallBackAdInfoHelper(isValidGraphServicesJNIModel() ? this : null);
        // Preparation happens before the build call, and getFlatCopy keeps the same order.
        graphQLModelHelper.prepareTreeCopy();
        return GraphQLModelHelper.buildTreeCopy(graphQLModelHelper, GraphQLLeadGenCallBackAdInfo.class, "LeadGenCallBackAdInfo", -763314349);
    }

    @Override
    public final BaseModelWithTree getFlatCopy() {
        GraphQLModelHelper graphQLModelHelper = new LeadGenCallBackAdInfoHelper(isValidGraphServicesJNIModel() ? this : null);
        graphQLModelHelper.prepareTreeCopy();
        return GraphQLModelHelper.buildFlatCopy(graphQLModelHelper, GraphQLLeadGenCallBackAdInfo.class, "LeadGenCallBackAdInfo", -763314349);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The constant matches the name passed to both copy builders.
        return "LeadGenCallBackAdInfo";
    }
}
