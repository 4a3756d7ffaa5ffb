/*
 * Defines a GraphQL model type identified by a fixed name and tag, with two ways to rebuild it: as
 * a tree-backed model or as a flat model. Both routes build a helper from this instance, run
 * prepare on it, and only then call GraphQLModelHelper, which produces the result.
 */
package com.facebook.graphql.model;

import X.AgoraReportableGlobalShareHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 477948154)
public final class GraphQLAgoraReportableGlobalShare extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAgoraReportableGlobalShare(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "AgoraReportableGlobalShare";
    }

    @Override
    public final BaseModelWithTree rebuildModel() {
        // null replaces this whenever the model is not a valid JNI-backed one, as
        // isValidGraphServicesJNIModel reports.
        AgoraReportableGlobalShareHelper agoraReportableGlobalShareHelper = new AgoraReportableGlobalShareHelper(!isValidGraphServicesJNIModel() ? null : this);
        agoraReportableGlobalShareHelper.prepare();
        return GraphQLModelHelper.buildModel(agoraReportableGlobalShareHelper, GraphQLAgoraReportableGlobalShare.class, "AgoraReportableGlobalShare", 477948154);
    }

    @Override
    public final BaseModelWithTree rebuildFlatModel() {
        // Mirrors rebuildModel step for step; only the final builder call differs, yielding a flat
        // model.
        AgoraReportableGlobalShareHelper agoraReportableGlobalShareHelper = new AgoraReportableGlobalShareHelper(!isValidGraphServicesJNIModel() ? null : this);
        agoraReportableGlobalShareHelper.prepare();
        return GraphQLModelHelper.buildFlatModel(agoraReportableGlobalShareHelper, GraphQLAgoraReportableGlobalShare.class, "AgoraReportableGlobalShare", 477948154);
    }
}
