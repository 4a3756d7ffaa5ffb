/*
 * Declares the GroupReportRoleActionLink model type and rebuilds it as a tree-backed model. Each
 * build method creates a ReportRoleActionLinkTreeHelper on this object, or on null when the
 * JNI-model check fails. It adds one scalar field read from this object by its int key. It then
 * passes the helper, class, type name and tag to GraphQLModelHelper. The two methods add the same
 * field and differ only in the final static call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ReportRoleActionLinkTreeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -903898370)
@GeneratedGraphQL
public final class GraphQLGroupReportRoleActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupReportRoleActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "GroupReportRoleActionLink";
    }

    @Override
    public final BaseModelWithTree buildCachedTree() {
        GraphQLGroupReportRoleActionLink source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        ReportRoleActionLinkTreeHelper reportRoleActionLinkTreeHelper = new ReportRoleActionLinkTreeHelper(source);
        // The field is added before the build call so it is on the helper when the model is built.
        GraphQLModelHelper.addScalarField(reportRoleActionLinkTreeHelper, this, 2026060306);
        return GraphQLModelHelper.buildCachedModel(reportRoleActionLinkTreeHelper, GraphQLGroupReportRoleActionLink.class, "GroupReportRoleActionLink", -903898370);
    }

    @Override
    public final BaseModelWithTree buildTree() {
        GraphQLGroupReportRoleActionLink source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        ReportRoleActionLinkTreeHelper reportRoleActionLinkTreeHelper = new ReportRoleActionLinkTreeHelper(source);
        GraphQLModelHelper.addScalarField(reportRoleActionLinkTreeHelper, this, 2026060306);
        // Uses the same scalar field key as buildCachedTree, so both trees hold the same field.
        return GraphQLModelHelper.buildModel(reportRoleActionLinkTreeHelper, GraphQLGroupReportRoleActionLink.class, "GroupReportRoleActionLink", -903898370);
    }
}
