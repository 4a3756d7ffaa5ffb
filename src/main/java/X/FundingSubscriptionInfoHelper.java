package X;

import com.facebook.graphql.model.GraphQLFundingSubscriptionInfo;

import javax.annotation.Nullable;

public final class FundingSubscriptionInfoHelper extends GraphQLModelHelper {
  public FundingSubscriptionInfoHelper(@Nullable GraphQLFundingSubscriptionInfo model) {
    super(model, GraphQLFundingSubscriptionInfo.class);
  }
}
