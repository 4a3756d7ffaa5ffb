package X;

import com.facebook.graphql.model.GraphQLBrandEquityPollPricePremiumScreen;

import javax.annotation.Nullable;

public final class BrandEquityPollPremiumScreenBuilder extends GraphQLModelHelper {
  public BrandEquityPollPremiumScreenBuilder(@Nullable GraphQLBrandEquityPollPricePremiumScreen model) {
    super(model, GraphQLBrandEquityPollPricePremiumScreen.class);
  }
}
