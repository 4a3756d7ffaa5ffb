package X;

import com.facebook.graphql.model.GraphQLLeadGenCreativesOverviewListData;

import javax.annotation.Nullable;

public final class LeadGenCreativesOverviewListDataHelper extends GraphQLModelHelper {
  public LeadGenCreativesOverviewListDataHelper(@Nullable GraphQLLeadGenCreativesOverviewListData model) {
    super(model, GraphQLLeadGenCreativesOverviewListData.class);
  }
}
