package X;

import com.facebook.graphql.model.GraphQLLeadGenQualityAdUnit;

import javax.annotation.Nullable;

public final class LeadGenQualityAdUnitHelper extends GraphQLModelHelper {
  public LeadGenQualityAdUnitHelper(@Nullable GraphQLLeadGenQualityAdUnit model) {
    super(model, GraphQLLeadGenQualityAdUnit.class);
  }

  public static LeadGenQualityAdUnitHelper create(@Nullable GraphQLLeadGenQualityAdUnit model) {
    return new LeadGenQualityAdUnitHelper(model);
  }
}
