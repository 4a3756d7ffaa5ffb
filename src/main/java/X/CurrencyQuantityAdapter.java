package X;

import com.facebook.graphql.model.GraphQLCurrencyQuantity;

import javax.annotation.Nullable;

public final class CurrencyQuantityAdapter extends GraphQLModelHelper {
  public CurrencyQuantityAdapter(@Nullable GraphQLCurrencyQuantity model) {
    super(model, GraphQLCurrencyQuantity.class);
  }
}
