/*
 * Tree-backed model node with a constant type name. Copies are made by seeding a
 * CampaignInsightSummaryBuilder with this model, or with null when the model fails
 * isValidGraphServicesJNIModel, calling prepare, and then passing the builder to
 * GraphQLModelHelper with this class, the name string and the ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import X.CampaignInsightSummaryBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1417009406)
public final class GraphQLCampaignInsightSummary extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCampaignInsightSummary(final int n, @Nullable final int[] array) {
        super(n, array);
    }
    
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Fixed string that matches the name passed to both builds.
        return "CampaignInsightSummary";
    }
    
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // The null seed is chosen whenever this is not a valid GraphServices JNI model.
        final GraphQLModelHelper campaignInsightSummaryBuilder = new CampaignInsightSummaryBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        // Runs before building in both copy paths.
        campaignInsightSummaryBuilder.prepare();
        // Produces the immutable form; the typeTag equals the ModelIdentity value.
        return GraphQLModelHelper.buildImmutable(campaignInsightSummaryBuilder, GraphQLCampaignInsightSummary.class, "CampaignInsightSummary", -1417009406);
    }
    
    @Override
    public final BaseModelWithTree toMutableCopy() {
        final GraphQLModelHelper campaignInsightSummaryBuilder = new CampaignInsightSummaryBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        campaignInsightSummaryBuilder.prepare();
        // Same steps as the immutable path, calling buildMutable at the end.
        return GraphQLModelHelper.buildMutable(campaignInsightSummaryBuilder, GraphQLCampaignInsightSummary.class, "CampaignInsightSummary", -1417009406);
    }
}
