package X;

import com.facebook.graphql.model.GraphQLCampaignInsightSummary;

import javax.annotation.Nullable;

public final class CampaignInsightSummaryBuilder extends GraphQLModelHelper {
  public CampaignInsightSummaryBuilder(@Nullable GraphQLCampaignInsightSummary model) {
    super(model, GraphQLCampaignInsightSummary.class);
  }
}
