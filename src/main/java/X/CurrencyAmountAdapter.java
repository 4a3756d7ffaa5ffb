package X;

import com.facebook.graphql.model.GraphQLCurrencyAmount;

import javax.annotation.Nullable;

public final class CurrencyAmountAdapter extends GraphQLModelHelper {
  public CurrencyAmountAdapter(@Nullable GraphQLCurrencyAmount model) {
    super(model, GraphQLCurrencyAmount.class);
  }
}
