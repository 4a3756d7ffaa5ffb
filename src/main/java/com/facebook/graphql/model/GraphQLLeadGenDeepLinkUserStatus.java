/*
 * Wraps a LeadGenDeepLinkUserStatus GraphQL record kept as a position into an int array. Its two
 * conversion methods each derive a tree source from this object and pass it, the class, the fixed
 * type name and tag 1258378332 to GraphQLModelHelper. One call yields a tree model and the other
 * yields a copy.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LeadGenDeepLinkUserStatusTreeSource;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1258378332)
public final class GraphQLLeadGenDeepLinkUserStatus extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLeadGenDeepLinkUserStatus(int position, @Nullable int[] values) {
        super(position, values);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        return GraphQLModelHelper.buildTreeModel(LeadGenDeepLinkUserStatusTreeSource.fromModel(this), GraphQLLeadGenDeepLinkUserStatus.class, "LeadGenDeepLinkUserStatus", 1258378332);
    }

    @Override
    public final BaseModelWithTree toTreeModelCopy() {
        // Same inputs as toTreeModel; only the helper entry point differs.
        return GraphQLModelHelper.buildTreeModelCopy(LeadGenDeepLinkUserStatusTreeSource.fromModel(this), GraphQLLeadGenDeepLinkUserStatus.class, "LeadGenDeepLinkUserStatus", 1258378332);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LeadGenDeepLinkUserStatus";
    }
}
