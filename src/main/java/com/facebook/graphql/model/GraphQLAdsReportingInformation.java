/*
 * Represents a GraphQL model type whose type name is a fixed string and which can be rebuilt into
 * a fresh tree-backed or flat instance. Both rebuild methods follow one sequence: construct a
 * helper around this instance, call prepare on it, then pass it to GraphQLModelHelper together
 * with the class, the type name and the tag that also appears in @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.AdsReportingInformationHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 771815633)
public final class GraphQLAdsReportingInformation extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAdsReportingInformation(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "AdsReportingInformation";
    }

    @Override
    public final BaseModelWithTree rebuildModel() {
        // The helper is handed this only when isValidGraphServicesJNIModel is true; otherwise it
        // gets null.
        AdsReportingInformationHelper adsReportingInformationHelper = new AdsReportingInformationHelper(!isValidGraphServicesJNIModel() ? null : this);
        adsReportingInformationHelper.prepare();
        return GraphQLModelHelper.buildModel(adsReportingInformationHelper, GraphQLAdsReportingInformation.class, "AdsReportingInformation", 771815633);
    }

    @Override
    public final BaseModelWithTree rebuildFlatModel() {
        AdsReportingInformationHelper adsReportingInformationHelper = new AdsReportingInformationHelper(!isValidGraphServicesJNIModel() ? null : this);
        adsReportingInformationHelper.prepare();
        return GraphQLModelHelper.buildFlatModel(adsReportingInformationHelper, GraphQLAdsReportingInformation.class, "AdsReportingInformation", 771815633);
    }
}
