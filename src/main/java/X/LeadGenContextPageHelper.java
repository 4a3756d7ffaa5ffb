package X;

import com.facebook.graphql.model.GraphQLLeadGenContextPage;

import javax.annotation.Nullable;

public final class LeadGenContextPageHelper extends GraphQLModelHelper {
  public LeadGenContextPageHelper(@Nullable GraphQLLeadGenContextPage model) {
    super(model, GraphQLLeadGenContextPage.class);
  }

  public static LeadGenContextPageHelper create(@Nullable GraphQLLeadGenContextPage model) {
    return new LeadGenContextPageHelper(model);
  }
}
