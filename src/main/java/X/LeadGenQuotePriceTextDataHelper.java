package X;

import com.facebook.graphql.model.GraphQLLeadGenQuotePriceTextData;

import javax.annotation.Nullable;

public final class LeadGenQuotePriceTextDataHelper extends GraphQLModelHelper {
  public LeadGenQuotePriceTextDataHelper(@Nullable GraphQLLeadGenQuotePriceTextData model) {
    super(model, GraphQLLeadGenQuotePriceTextData.class);
  }

  public static LeadGenQuotePriceTextDataHelper create(@Nullable GraphQLLeadGenQuotePriceTextData model) {
    return new LeadGenQuotePriceTextDataHelper(model);
  }
}
