/*
 * Declares the GroupReportPostActionLink model type and rebuilds it as a tree-backed model. Both
 * build methods pick this object as source only when the inherited JNI-model check passes, and
 * null otherwise. They wrap it in a ReportPostActionLinkTreeHelper, call prepare(), and pass the
 * helper, class, type name and tag to GraphQLModelHelper's cached or uncached build method.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ReportPostActionLinkTreeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The same tag literal is passed last to both build calls, so all three must stay equal.
 */
@ModelIdentity(typeTag = 1996482288)
@GeneratedGraphQL
public final class GraphQLGroupReportPostActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupReportPostActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "GroupReportPostActionLink";
    }

    @Override
    public final BaseModelWithTree buildCachedTree() {
        GraphQLGroupReportPostActionLink source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper reportPostActionLinkTreeHelper = new ReportPostActionLinkTreeHelper(source);
        reportPostActionLinkTreeHelper.prepare();
        return GraphQLModelHelper.buildCachedModel(reportPostActionLinkTreeHelper, GraphQLGroupReportPostActionLink.class, "GroupReportPostActionLink", 1996482288);
    }

    @Override
    public final BaseModelWithTree buildTree() {
        // With an invalid JNI model the helper is built on null rather than on this object.
        GraphQLGroupReportPostActionLink source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper reportPostActionLinkTreeHelper = new ReportPostActionLinkTreeHelper(source);
        reportPostActionLinkTreeHelper.prepare();
        return GraphQLModelHelper.buildModel(reportPostActionLinkTreeHelper, GraphQLGroupReportPostActionLink.class, "GroupReportPostActionLink", 1996482288);
    }
}
