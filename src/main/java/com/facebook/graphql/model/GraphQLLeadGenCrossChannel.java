/*
 * Wraps the LeadGenCrossChannel GraphQL type as a tree-backed model with tree and flat copy
 * support. Each copy method builds a LeadGenCrossChannelHelper, calls prepareTreeCopy on it, and
 * passes it to GraphQLModelHelper along with this class, the literal name "LeadGenCrossChannel"
 * and typeTag 1412493333. No fields are copied in this class's own code.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenCrossChannelHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1412493333)
public final class GraphQLLeadGenCrossChannel extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenCrossChannel(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getTreeCopy() {
        // The source model reaches the helper only when isValidGraphServicesJNIModel() is true;
        // otherwise the helper gets null.
        GraphQLModelHelper graphQLModelHelper = new LeadGenCrossChannelHelper(isValidGraphServicesJNIModel() ? this : null);
        // Preparation comes before the build call, and getFlatCopy keeps the same order.
        graphQLModelHelper.prepareTreeCopy();
        return GraphQLModelHelper.buildTreeCopy(graphQLModelHelper, GraphQLLeadGenCrossChannel.class, "LeadGenCrossChannel", 1412493333);
    }

    @Override
    public final BaseModelWithTree getFlatCopy() {
        GraphQLModelHelper graphQLModelHelper = new LeadGenCrossChannelHelper(isValidGraphServicesJNIModel() ? this : null);
        graphQLModelHelper.prepareTreeCopy();
        return GraphQLModelHelper.buildFlatCopy(graphQLModelHelper, GraphQLLeadGenCrossChannel.class, "LeadGenCrossChannel", 1412493333);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The constant must match the name passed to both copy builders.
        return "LeadGenCrossChannel";
    }
}
