package X;

import com.facebook.graphql.model.GraphQLLeadGenCreativesIncentiveData;

import javax.annotation.Nullable;

public final class LeadGenCreativesIncentiveDataHelper extends GraphQLModelHelper {
  public LeadGenCreativesIncentiveDataHelper(@Nullable GraphQLLeadGenCreativesIncentiveData model) {
    super(model, GraphQLLeadGenCreativesIncentiveData.class);
  }
}
