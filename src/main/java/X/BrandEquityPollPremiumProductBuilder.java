package X;

import com.facebook.graphql.model.GraphQLBrandEquityPollPricePremiumProduct;

import javax.annotation.Nullable;

public final class BrandEquityPollPremiumProductBuilder extends GraphQLModelHelper {
  public BrandEquityPollPremiumProductBuilder(@Nullable GraphQLBrandEquityPollPricePremiumProduct model) {
    super(model, GraphQLBrandEquityPollPricePremiumProduct.class);
  }
}
