/*
 * Wraps the CommunityReportableModerationInfo GraphQL type and converts it to tree or flat form.
 * Each conversion gives a CommunityReportableModerationInfoHelper this instance, or null when
 * isValidGraphServicesJNIModel() is false, and then finishes it. The helper, class, type name and
 * tag go to GraphQLModelHelper's tree or flat factory.
 */
package com.facebook.graphql.model;

import X.CommunityReportableModerationInfoHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag=1572768331)
public final class GraphQLCommunityReportableModerationInfo
extends BaseModelWithTree
implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLCommunityReportableModerationInfo v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommunityReportableModerationInfoHelper(v);
        h.finish();
        // The tag and the name here must match @ModelIdentity and getTypeName() for the built
        // model to carry this type's identity.
        return GraphQLModelHelper.createTreeModel(h, GraphQLCommunityReportableModerationInfo.class, "CommunityReportableModerationInfo", 1572768331);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLCommunityReportableModerationInfo v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommunityReportableModerationInfoHelper(v);
        h.finish();
        return GraphQLModelHelper.createFlatModel(h, GraphQLCommunityReportableModerationInfo.class, "CommunityReportableModerationInfo", 1572768331);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This returns the same string that both conversions pass as the type name.
        return "CommunityReportableModerationInfo";
    }

    @DoNotStrip
    public GraphQLCommunityReportableModerationInfo(int n, @Nullable int[] array) {
        super(n, array);
    }
}
