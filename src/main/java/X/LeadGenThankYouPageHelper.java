package X;

import com.facebook.graphql.model.GraphQLLeadGenThankYouPage;

import javax.annotation.Nullable;

public final class LeadGenThankYouPageHelper extends GraphQLModelHelper {
  public LeadGenThankYouPageHelper(@Nullable GraphQLLeadGenThankYouPage model) {
    super(model, GraphQLLeadGenThankYouPage.class);
  }
}
