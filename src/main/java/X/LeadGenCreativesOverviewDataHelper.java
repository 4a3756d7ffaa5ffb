package X;

import com.facebook.graphql.model.GraphQLLeadGenCreativesOverviewData;

import javax.annotation.Nullable;

public final class LeadGenCreativesOverviewDataHelper extends GraphQLModelHelper {
  public LeadGenCreativesOverviewDataHelper(@Nullable GraphQLLeadGenCreativesOverviewData model) {
    super(model, GraphQLLeadGenCreativesOverviewData.class);
  }

  public static LeadGenCreativesOverviewDataHelper create(@Nullable GraphQLLeadGenCreativesOverviewData model) {
    return new LeadGenCreativesOverviewDataHelper(model);
  }
}
